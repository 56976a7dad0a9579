/*
 * Holds the S3 counterpart of the CloudWatch logging settings: a flag, a key, a log-type map and a
 * URI. All are set in a Builder block and read once by the private constructor.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Whether and where session logs are written in S3, which logs, and their encryption key.
 */
public class SessionS3LoggingConfiguration private constructor(builder: Builder) {
    /**
     * Null here means the block left the flag unset, which is distinct from false.
     */
    public val enabled: kotlin.Boolean? = builder.enabled
    public val encryptionKeyArn: kotlin.String? = builder.encryptionKeyArn
    /**
     * The map and its lists are taken by reference from the builder; a null map and an empty map
     * are stored as different values.
     */
    public val logTypes: kotlin.collections.Map<kotlin.String, kotlin.collections.List<kotlin.String>>? = builder.logTypes
    public val logUri: kotlin.String? = builder.logUri

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SessionS3LoggingConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var enabled: kotlin.Boolean? = null
        public var encryptionKeyArn: kotlin.String? = null
        public var logTypes: kotlin.collections.Map<kotlin.String, kotlin.collections.List<kotlin.String>>? = null
        public var logUri: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SessionS3LoggingConfiguration = SessionS3LoggingConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Gathers CloudWatch logging settings for a session: an on/off flag, a key, a log group, a stream
 * name prefix and a map of log types. Like the other model classes, it is built through invoke and
 * a Builder. Each value is read once in the private constructor.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Where and how session logs are sent to CloudWatch.
 */
public class SessionCloudWatchLoggingConfiguration private constructor(builder: Builder) {
    public val enabled: kotlin.Boolean? = builder.enabled
    public val encryptionKeyArn: kotlin.String? = builder.encryptionKeyArn
    public val logGroup: kotlin.String? = builder.logGroup
    public val logStreamNamePrefix: kotlin.String? = builder.logStreamNamePrefix
    /**
     * Each key maps to a list of strings; a key with an empty list is still a distinct entry from
     * a missing key.
     */
    public val logTypes: kotlin.collections.Map<kotlin.String, kotlin.collections.List<kotlin.String>>? = builder.logTypes

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SessionCloudWatchLoggingConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var enabled: kotlin.Boolean? = null
        public var encryptionKeyArn: kotlin.String? = null
        public var logGroup: kotlin.String? = null
        public var logStreamNamePrefix: kotlin.String? = null
        public var logTypes: kotlin.collections.Map<kotlin.String, kotlin.collections.List<kotlin.String>>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SessionCloudWatchLoggingConfiguration = SessionCloudWatchLoggingConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Holds two optional strings for step log output. It is built only through the companion invoke,
 * which runs a configuration block on a fresh Builder and then calls build.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Where step logs are written in S3, and their encryption key.
 */
public class S3MonitoringConfiguration private constructor(builder: Builder) {
    public val encryptionKeyArn: kotlin.String? = builder.encryptionKeyArn
    public val logUri: kotlin.String? = builder.logUri

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): S3MonitoringConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var encryptionKeyArn: kotlin.String? = null
        public var logUri: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): S3MonitoringConfiguration = S3MonitoringConfiguration(this)

        /**
         * Returns the same builder untouched, so any field the block never set stays null in the
         * built object.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

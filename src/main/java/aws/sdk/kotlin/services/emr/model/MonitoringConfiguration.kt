/*
 * Wraps a single optional CloudWatchLogConfiguration, set through a Builder block passed to the
 * companion's invoke and fixed at build.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The monitoring configuration of a cluster.
 */
public class MonitoringConfiguration private constructor(builder: Builder) {
    public val cloudWatchLogConfiguration: CloudWatchLogConfiguration? = builder.cloudWatchLogConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): MonitoringConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var cloudWatchLogConfiguration: CloudWatchLogConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MonitoringConfiguration = MonitoringConfiguration(this)

        /**
         * Returns the builder unchanged, so leaving cloudWatchLogConfiguration unset builds an
         * object whose only property is null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

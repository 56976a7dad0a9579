/*
 * Wraps one nullable S3MonitoringConfiguration, adding a level of nesting between a step and its
 * S3 log settings.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The monitoring configuration of a step.
 */
public class StepMonitoringConfiguration private constructor(builder: Builder) {
    public val s3MonitoringConfiguration: S3MonitoringConfiguration? = builder.s3MonitoringConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StepMonitoringConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var s3MonitoringConfiguration: S3MonitoringConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StepMonitoringConfiguration = StepMonitoringConfiguration(this)

        /**
         * Returns the builder as is, so an unset s3MonitoringConfiguration stays null in the built
         * object.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Defines one step as a name, an action on failure, a jar step and a monitoring configuration. The
 * nested StepMonitoringConfiguration in turn wraps an S3MonitoringConfiguration, so log settings
 * sit two builder levels down.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A step to run on a cluster.
 */
public class StepConfig private constructor(builder: Builder) {
    /**
     * Each field is read once from the builder. Every one is nullable, and nothing here requires
     * hadoopJarStep or name to be set.
     */
    public val actionOnFailure: ActionOnFailure? = builder.actionOnFailure
    public val hadoopJarStep: HadoopJarStepConfig? = builder.hadoopJarStep
    public val name: kotlin.String? = builder.name
    public val stepMonitoringConfiguration: StepMonitoringConfiguration? = builder.stepMonitoringConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StepConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var actionOnFailure: ActionOnFailure? = null
        public var hadoopJarStep: HadoopJarStepConfig? = null
        public var name: kotlin.String? = null
        public var stepMonitoringConfiguration: StepMonitoringConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StepConfig = StepConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Pairs a StepConfig with its StepExecutionStatusDetail, so a caller reads the definition from one
 * field and the state, with its timestamps, from the other.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A step of a job flow, with its configuration and execution status.
 */
public class StepDetail private constructor(builder: Builder) {
    /**
     * Both parts are nullable and independent; a detail can be built with a status and no config.
     */
    public val executionStatusDetail: StepExecutionStatusDetail? = builder.executionStatusDetail
    public val stepConfig: StepConfig? = builder.stepConfig

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StepDetail = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var executionStatusDetail: StepExecutionStatusDetail? = null
        public var stepConfig: StepConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StepDetail = StepDetail(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Groups a step's failure details, state, change reason and timeline into one read-only value
 * filled through its Builder. Each field refers to whatever object the builder held when build
 * ran, and any field left unset is null, so callers reach nested data through safe calls such as
 * stateChangeReason?.code.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The status of a step.
 */
public class StepStatus private constructor(builder: Builder) {
    public val failureDetails: FailureDetails? = builder.failureDetails
    public val state: StepState? = builder.state
    public val stateChangeReason: StepStateChangeReason? = builder.stateChangeReason
    public val timeline: StepTimeline? = builder.timeline

    public companion object {
        /**
         * Each call starts from a fresh Builder with all four fields null, so nothing carries over
         * from an earlier StepStatus.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StepStatus = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var failureDetails: FailureDetails? = null
        public var state: StepState? = null
        public var stateChangeReason: StepStateChangeReason? = null
        public var timeline: StepTimeline? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StepStatus = StepStatus(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

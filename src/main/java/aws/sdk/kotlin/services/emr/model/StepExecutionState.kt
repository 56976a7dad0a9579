/*
 * Parses step execution state strings into seven singletons or SdkUnknown. Its members overlap
 * with StepState but differ: this type has Continue and no CancelPending. The two are separate
 * types, so StepState.Running is not equal to StepExecutionState.Running.
 */
package aws.sdk.kotlin.services.emr.model

/**
 * The execution state of a step.
 */
public sealed class StepExecutionState {
    public abstract val value: kotlin.String

    public object Pending : StepExecutionState() {
        override val value: kotlin.String = "PENDING"
    }

    public object Running : StepExecutionState() {
        override val value: kotlin.String = "RUNNING"
    }

    public object Continue : StepExecutionState() {
        override val value: kotlin.String = "CONTINUE"
    }

    public object Completed : StepExecutionState() {
        override val value: kotlin.String = "COMPLETED"
    }

    public object Cancelled : StepExecutionState() {
        override val value: kotlin.String = "CANCELLED"
    }

    public object Failed : StepExecutionState() {
        override val value: kotlin.String = "FAILED"
    }

    public object Interrupted : StepExecutionState() {
        override val value: kotlin.String = "INTERRUPTED"
    }

    public data class SdkUnknown(override val value: kotlin.String) : StepExecutionState()

    public companion object {
        /**
         * The match is exact and case-sensitive: fromValue("CONTINUE") gives Continue, while
         * fromValue("CANCEL_PENDING") gives SdkUnknown here even though StepState knows that name.
         */
        public fun fromValue(value: kotlin.String): StepExecutionState = when (value) {
            "PENDING" -> Pending
            "RUNNING" -> Running
            "CONTINUE" -> Continue
            "COMPLETED" -> Completed
            "CANCELLED" -> Cancelled
            "FAILED" -> Failed
            "INTERRUPTED" -> Interrupted
            else -> SdkUnknown(value)
        }
    }
}

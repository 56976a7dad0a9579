/*
 * Converts step state strings into seven singletons, or into SdkUnknown for anything unlisted. It
 * shares most names with StepExecutionState but has CancelPending instead of Continue. Because it
 * is a separate sealed class, its objects never equal that type's.
 */
package aws.sdk.kotlin.services.emr.model

/**
 * The state of a step.
 */
public sealed class StepState {
    public abstract val value: kotlin.String

    public object Pending : StepState() {
        override val value: kotlin.String = "PENDING"
    }

    public object CancelPending : StepState() {
        override val value: kotlin.String = "CANCEL_PENDING"
    }

    public object Running : StepState() {
        override val value: kotlin.String = "RUNNING"
    }

    public object Completed : StepState() {
        override val value: kotlin.String = "COMPLETED"
    }

    public object Cancelled : StepState() {
        override val value: kotlin.String = "CANCELLED"
    }

    public object Failed : StepState() {
        override val value: kotlin.String = "FAILED"
    }

    public object Interrupted : StepState() {
        override val value: kotlin.String = "INTERRUPTED"
    }

    public data class SdkUnknown(override val value: kotlin.String) : StepState()

    public companion object {
        /**
         * Matching is exact: fromValue("CANCEL_PENDING") returns CancelPending, while
         * fromValue("CONTINUE") returns SdkUnknown("CONTINUE"), whose value gives back the same
         * string.
         */
        public fun fromValue(value: kotlin.String): StepState = when (value) {
            "PENDING" -> Pending
            "CANCEL_PENDING" -> CancelPending
            "RUNNING" -> Running
            "COMPLETED" -> Completed
            "CANCELLED" -> Cancelled
            "FAILED" -> Failed
            "INTERRUPTED" -> Interrupted
            else -> SdkUnknown(value)
        }
    }
}

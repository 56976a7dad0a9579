/*
 * Maps job flow state strings to typed values: eight known states become singleton objects, and
 * any other string becomes SdkUnknown. Its set differs from InstanceGroupState: it has STARTING,
 * WAITING, COMPLETED and FAILED, but not RESIZING or ARRESTED.
 */
package aws.sdk.kotlin.services.emr.model

/**
 * The state of a job flow.
 */
public sealed class JobFlowExecutionState {
    public abstract val value: kotlin.String

    public object Starting : JobFlowExecutionState() {
        override val value: kotlin.String = "STARTING"
    }

    public object Bootstrapping : JobFlowExecutionState() {
        override val value: kotlin.String = "BOOTSTRAPPING"
    }

    public object Running : JobFlowExecutionState() {
        override val value: kotlin.String = "RUNNING"
    }

    public object Waiting : JobFlowExecutionState() {
        override val value: kotlin.String = "WAITING"
    }

    public object ShuttingDown : JobFlowExecutionState() {
        override val value: kotlin.String = "SHUTTING_DOWN"
    }

    public object Terminated : JobFlowExecutionState() {
        override val value: kotlin.String = "TERMINATED"
    }

    public object Completed : JobFlowExecutionState() {
        override val value: kotlin.String = "COMPLETED"
    }

    public object Failed : JobFlowExecutionState() {
        override val value: kotlin.String = "FAILED"
    }

    /**
     * Holds any string fromValue does not know. For example, "ARRESTED" maps to an object in
     * InstanceGroupState but lands here in this class.
     */
    public data class SdkUnknown(override val value: kotlin.String) : JobFlowExecutionState()

    public companion object {
        /**
         * Each branch's string equals the value of the object it returns, so the value of the
         * result always matches the input.
         */
        public fun fromValue(value: kotlin.String): JobFlowExecutionState = when (value) {
            "STARTING" -> Starting
            "BOOTSTRAPPING" -> Bootstrapping
            "RUNNING" -> Running
            "WAITING" -> Waiting
            "SHUTTING_DOWN" -> ShuttingDown
            "TERMINATED" -> Terminated
            "COMPLETED" -> Completed
            "FAILED" -> Failed
            else -> SdkUnknown(value)
        }
    }
}

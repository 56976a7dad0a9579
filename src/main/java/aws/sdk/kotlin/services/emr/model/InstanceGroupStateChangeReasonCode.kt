/*
 * Turns the reason-code strings for an instance group state change into typed values, with one
 * singleton per known code and SdkUnknown for anything else.
 */
package aws.sdk.kotlin.services.emr.model

/**
 * Why an instance group changed state.
 */
public sealed class InstanceGroupStateChangeReasonCode {
    public abstract val value: kotlin.String

    public object InternalError : InstanceGroupStateChangeReasonCode() {
        override val value: kotlin.String = "INTERNAL_ERROR"
    }

    public object ValidationError : InstanceGroupStateChangeReasonCode() {
        override val value: kotlin.String = "VALIDATION_ERROR"
    }

    public object InstanceFailure : InstanceGroupStateChangeReasonCode() {
        override val value: kotlin.String = "INSTANCE_FAILURE"
    }

    public object ClusterTerminated : InstanceGroupStateChangeReasonCode() {
        override val value: kotlin.String = "CLUSTER_TERMINATED"
    }

    /**
     * fromValue lands here for any string outside the four listed. For example,
     * "BOOTSTRAP_FAILURE" is known to InstanceStateChangeReasonCode but not to this class, so here
     * it becomes SdkUnknown with the raw text kept in value.
     */
    public data class SdkUnknown(override val value: kotlin.String) : InstanceGroupStateChangeReasonCode()

    public companion object {
        public fun fromValue(value: kotlin.String): InstanceGroupStateChangeReasonCode = when (value) {
            "INTERNAL_ERROR" -> InternalError
            "VALIDATION_ERROR" -> ValidationError
            "INSTANCE_FAILURE" -> InstanceFailure
            "CLUSTER_TERMINATED" -> ClusterTerminated
            else -> SdkUnknown(value)
        }
    }
}

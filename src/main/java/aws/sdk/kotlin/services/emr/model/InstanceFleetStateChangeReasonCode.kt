/*
 * Lists the known reason codes for a fleet's state change as singleton objects. fromValue turns a
 * raw string into the matching object, or into SdkUnknown carrying that string.
 */
package aws.sdk.kotlin.services.emr.model

/**
 * Why an instance fleet changed state.
 */
public sealed class InstanceFleetStateChangeReasonCode {
    public abstract val value: kotlin.String

    public object InternalError : InstanceFleetStateChangeReasonCode() {
        override val value: kotlin.String = "INTERNAL_ERROR"
    }

    public object ValidationError : InstanceFleetStateChangeReasonCode() {
        override val value: kotlin.String = "VALIDATION_ERROR"
    }

    public object InstanceFailure : InstanceFleetStateChangeReasonCode() {
        override val value: kotlin.String = "INSTANCE_FAILURE"
    }

    public object ClusterTerminated : InstanceFleetStateChangeReasonCode() {
        override val value: kotlin.String = "CLUSTER_TERMINATED"
    }

    /**
     * Wraps any code string that is not listed above, so that it is not lost. Its value returns
     * the wrapped string.
     */
    public data class SdkUnknown(override val value: kotlin.String) : InstanceFleetStateChangeReasonCode()

    public companion object {
        /**
         * The match is exact. For example, "INSTANCE_FAILURE" gives InstanceFailure, while
         * "INSTANCE FAILURE" with a space gives SdkUnknown("INSTANCE FAILURE").
         */
        public fun fromValue(value: kotlin.String): InstanceFleetStateChangeReasonCode = when (value) {
            "INTERNAL_ERROR" -> InternalError
            "VALIDATION_ERROR" -> ValidationError
            "INSTANCE_FAILURE" -> InstanceFailure
            "CLUSTER_TERMINATED" -> ClusterTerminated
            else -> SdkUnknown(value)
        }
    }
}

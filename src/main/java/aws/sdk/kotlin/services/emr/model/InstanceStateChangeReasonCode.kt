/*
 * Turns the reason-code strings for an instance's state change into typed values, one singleton
 * per known code, with SdkUnknown for the rest.
 */
package aws.sdk.kotlin.services.emr.model

/**
 * Why an instance changed state.
 */
public sealed class InstanceStateChangeReasonCode {
    public abstract val value: kotlin.String

    public object InternalError : InstanceStateChangeReasonCode() {
        override val value: kotlin.String = "INTERNAL_ERROR"
    }

    public object ValidationError : InstanceStateChangeReasonCode() {
        override val value: kotlin.String = "VALIDATION_ERROR"
    }

    public object InstanceFailure : InstanceStateChangeReasonCode() {
        override val value: kotlin.String = "INSTANCE_FAILURE"
    }

    /**
     * This code exists here but not in InstanceGroupStateChangeReasonCode, where
     * "BOOTSTRAP_FAILURE" parses to SdkUnknown instead.
     */
    public object BootstrapFailure : InstanceStateChangeReasonCode() {
        override val value: kotlin.String = "BOOTSTRAP_FAILURE"
    }

    public object ClusterTerminated : InstanceStateChangeReasonCode() {
        override val value: kotlin.String = "CLUSTER_TERMINATED"
    }

    public data class SdkUnknown(override val value: kotlin.String) : InstanceStateChangeReasonCode()

    public companion object {
        /**
         * Matching is exact and case-sensitive: "INSTANCE_FAILURE" yields InstanceFailure, while
         * "Instance_Failure" yields SdkUnknown("Instance_Failure"). The value of the result always
         * equals the input.
         */
        public fun fromValue(value: kotlin.String): InstanceStateChangeReasonCode = when (value) {
            "INTERNAL_ERROR" -> InternalError
            "VALIDATION_ERROR" -> ValidationError
            "INSTANCE_FAILURE" -> InstanceFailure
            "BOOTSTRAP_FAILURE" -> BootstrapFailure
            "CLUSTER_TERMINATED" -> ClusterTerminated
            else -> SdkUnknown(value)
        }
    }
}

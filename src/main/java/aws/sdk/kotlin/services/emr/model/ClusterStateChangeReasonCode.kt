/*
 * Maps the wire strings that give a cluster's state-change reason to a closed set of singleton
 * objects, with SdkUnknown holding any string outside that set. Each known object returns its
 * fixed text from value, and fromValue picks the object whose text equals the input, so
 * fromValue(x).value equals x for every x. A when over the sealed type must keep an SdkUnknown
 * branch to be exhaustive.
 */
package aws.sdk.kotlin.services.emr.model

/**
 * Why a cluster changed state.
 */
public sealed class ClusterStateChangeReasonCode {
    /**
     * The exact text a case stands for: a constant for the named objects, and the constructor
     * argument for SdkUnknown.
     */
    public abstract val value: kotlin.String

    public object InternalError : ClusterStateChangeReasonCode() {
        override val value: kotlin.String = "INTERNAL_ERROR"
    }

    public object ValidationError : ClusterStateChangeReasonCode() {
        override val value: kotlin.String = "VALIDATION_ERROR"
    }

    public object InstanceFailure : ClusterStateChangeReasonCode() {
        override val value: kotlin.String = "INSTANCE_FAILURE"
    }

    public object InstanceFleetTimeout : ClusterStateChangeReasonCode() {
        override val value: kotlin.String = "INSTANCE_FLEET_TIMEOUT"
    }

    public object BootstrapFailure : ClusterStateChangeReasonCode() {
        override val value: kotlin.String = "BOOTSTRAP_FAILURE"
    }

    public object UserRequest : ClusterStateChangeReasonCode() {
        override val value: kotlin.String = "USER_REQUEST"
    }

    public object StepFailure : ClusterStateChangeReasonCode() {
        override val value: kotlin.String = "STEP_FAILURE"
    }

    public object AllStepsCompleted : ClusterStateChangeReasonCode() {
        override val value: kotlin.String = "ALL_STEPS_COMPLETED"
    }

    /**
     * A data class, so two SdkUnknown values with the same text are equal, but
     * SdkUnknown("USER_REQUEST") built directly is not equal to UserRequest.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ClusterStateChangeReasonCode()

    public companion object {
        /**
         * Matching compares whole strings and is case-sensitive: "STEP_FAILURE" yields
         * StepFailure, while "step_failure" yields SdkUnknown("step_failure").
         */
        public fun fromValue(value: kotlin.String): ClusterStateChangeReasonCode = when (value) {
            "INTERNAL_ERROR" -> InternalError
            "VALIDATION_ERROR" -> ValidationError
            "INSTANCE_FAILURE" -> InstanceFailure
            "INSTANCE_FLEET_TIMEOUT" -> InstanceFleetTimeout
            "BOOTSTRAP_FAILURE" -> BootstrapFailure
            "USER_REQUEST" -> UserRequest
            "STEP_FAILURE" -> StepFailure
            "ALL_STEPS_COMPLETED" -> AllStepsCompleted
            else -> SdkUnknown(value)
        }
    }
}

/*
 * Reason codes for a scaling policy's state change, as three singletons plus SdkUnknown.
 */
package aws.sdk.kotlin.services.emr.model

/**
 * Why an automatic scaling policy changed state.
 */
public sealed class AutoScalingPolicyStateChangeReasonCode {
    public abstract val value: kotlin.String

    public object UserRequest : AutoScalingPolicyStateChangeReasonCode() {
        override val value: kotlin.String = "USER_REQUEST"
    }

    public object ProvisionFailure : AutoScalingPolicyStateChangeReasonCode() {
        override val value: kotlin.String = "PROVISION_FAILURE"
    }

    public object CleanupFailure : AutoScalingPolicyStateChangeReasonCode() {
        override val value: kotlin.String = "CLEANUP_FAILURE"
    }

    /**
     * Carries any code string that fromValue does not recognize, so a new code is kept rather than
     * rejected.
     */
    public data class SdkUnknown(override val value: kotlin.String) : AutoScalingPolicyStateChangeReasonCode()

    public companion object {
        /**
         * "PROVISION_FAILURE" gives ProvisionFailure. "PROVISION-FAILURE" differs by one character
         * and gives SdkUnknown("PROVISION-FAILURE").
         */
        public fun fromValue(value: kotlin.String): AutoScalingPolicyStateChangeReasonCode = when (value) {
            "USER_REQUEST" -> UserRequest
            "PROVISION_FAILURE" -> ProvisionFailure
            "CLEANUP_FAILURE" -> CleanupFailure
            else -> SdkUnknown(value)
        }
    }
}

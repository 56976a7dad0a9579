/*
 * Six lifecycle states of a scaling policy as singletons, plus SdkUnknown for any other wire
 * string. fromValue is the only conversion from text.
 */
package aws.sdk.kotlin.services.emr.model

/**
 * The state of an automatic scaling policy.
 */
public sealed class AutoScalingPolicyState {
    public abstract val value: kotlin.String

    public object Pending : AutoScalingPolicyState() {
        override val value: kotlin.String = "PENDING"
    }

    public object Attaching : AutoScalingPolicyState() {
        override val value: kotlin.String = "ATTACHING"
    }

    public object Attached : AutoScalingPolicyState() {
        override val value: kotlin.String = "ATTACHED"
    }

    public object Detaching : AutoScalingPolicyState() {
        override val value: kotlin.String = "DETACHING"
    }

    public object Detached : AutoScalingPolicyState() {
        override val value: kotlin.String = "DETACHED"
    }

    public object Failed : AutoScalingPolicyState() {
        override val value: kotlin.String = "FAILED"
    }

    /**
     * As a data class, two SdkUnknown values with the same string are equal. SdkUnknown("FAILED")
     * built directly is not equal to Failed, though, so compare by value when input may bypass
     * fromValue.
     */
    public data class SdkUnknown(override val value: kotlin.String) : AutoScalingPolicyState()

    public companion object {
        /**
         * There are six exact matches. Any other input, including an empty string or different
         * casing, becomes SdkUnknown holding that input.
         */
        public fun fromValue(value: kotlin.String): AutoScalingPolicyState = when (value) {
            "PENDING" -> Pending
            "ATTACHING" -> Attaching
            "ATTACHED" -> Attached
            "DETACHING" -> Detaching
            "DETACHED" -> Detached
            "FAILED" -> Failed
            else -> SdkUnknown(value)
        }
    }
}

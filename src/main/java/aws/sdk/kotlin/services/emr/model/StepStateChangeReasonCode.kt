/*
 * Turns the raw wire string for a step's change reason into a typed value, and keeps strings it
 * does not recognise instead of failing.
 */
package aws.sdk.kotlin.services.emr.model

/**
 * Why a step changed state.
 */
public sealed class StepStateChangeReasonCode {
    public abstract val value: kotlin.String

    public object None : StepStateChangeReasonCode() {
        override val value: kotlin.String = "NONE"
    }

    public data class SdkUnknown(override val value: kotlin.String) : StepStateChangeReasonCode()

    public companion object {
        /**
         * The match is exact and case-sensitive: "NONE" gives the None singleton, while "none"
         * gives SdkUnknown("none"); two SdkUnknown values with the same string are equal because
         * it is a data class.
         */
        public fun fromValue(value: kotlin.String): StepStateChangeReasonCode = when (value) {
            "NONE" -> None
            else -> SdkUnknown(value)
        }
    }
}

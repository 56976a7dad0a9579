/*
 * Converts scaling adjustment kinds between wire strings and three singletons. SdkUnknown holds
 * anything else, so an unrecognized kind still parses.
 */
package aws.sdk.kotlin.services.emr.model

/**
 * How a scaling adjustment is applied to the capacity.
 */
public sealed class AdjustmentType {
    public abstract val value: kotlin.String

    public object ChangeInCapacity : AdjustmentType() {
        override val value: kotlin.String = "CHANGE_IN_CAPACITY"
    }

    public object PercentChangeInCapacity : AdjustmentType() {
        override val value: kotlin.String = "PERCENT_CHANGE_IN_CAPACITY"
    }

    public object ExactCapacity : AdjustmentType() {
        override val value: kotlin.String = "EXACT_CAPACITY"
    }

    public data class SdkUnknown(override val value: kotlin.String) : AdjustmentType()

    public companion object {
        /**
         * "EXACT_CAPACITY" gives ExactCapacity. "exact_capacity" falls to SdkUnknown, whose value
         * is still "exact_capacity", so sending it back round-trips the original string.
         */
        public fun fromValue(value: kotlin.String): AdjustmentType = when (value) {
            "CHANGE_IN_CAPACITY" -> ChangeInCapacity
            "PERCENT_CHANGE_IN_CAPACITY" -> PercentChangeInCapacity
            "EXACT_CAPACITY" -> ExactCapacity
            else -> SdkUnknown(value)
        }
    }
}

/*
 * Maps four comparison strings to singleton objects and wraps any other string in SdkUnknown.
 * fromValue and value are inverses: fromValue(x).value returns x.
 */
package aws.sdk.kotlin.services.emr.model

/**
 * How a metric is compared with the alarm threshold.
 */
public sealed class ComparisonOperator {
    public abstract val value: kotlin.String

    public object GreaterThanOrEqual : ComparisonOperator() {
        /**
         * Its own constant, so it cannot be confused with GreaterThan by prefix.
         */
        override val value: kotlin.String = "GREATER_THAN_OR_EQUAL"
    }

    public object GreaterThan : ComparisonOperator() {
        override val value: kotlin.String = "GREATER_THAN"
    }

    public object LessThan : ComparisonOperator() {
        override val value: kotlin.String = "LESS_THAN"
    }

    public object LessThanOrEqual : ComparisonOperator() {
        override val value: kotlin.String = "LESS_THAN_OR_EQUAL"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ComparisonOperator()

    public companion object {
        /**
         * Each branch matches the whole string: "GREATER_THAN" gives GreaterThan and
         * "GREATER_THAN_OR_EQUAL" gives GreaterThanOrEqual; "GT" gives SdkUnknown("GT").
         */
        public fun fromValue(value: kotlin.String): ComparisonOperator = when (value) {
            "GREATER_THAN_OR_EQUAL" -> GreaterThanOrEqual
            "GREATER_THAN" -> GreaterThan
            "LESS_THAN" -> LessThan
            "LESS_THAN_OR_EQUAL" -> LessThanOrEqual
            else -> SdkUnknown(value)
        }
    }
}

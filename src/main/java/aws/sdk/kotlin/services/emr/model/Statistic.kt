/*
 * Maps metric statistic names to five singletons, with SdkUnknown preserving any other string, so
 * value on a parsed result always returns the text that was given.
 */
package aws.sdk.kotlin.services.emr.model

/**
 * The statistic applied to an alarm's metric.
 */
public sealed class Statistic {
    public abstract val value: kotlin.String

    public object SampleCount : Statistic() {
        override val value: kotlin.String = "SAMPLE_COUNT"
    }

    public object Average : Statistic() {
        override val value: kotlin.String = "AVERAGE"
    }

    public object Sum : Statistic() {
        override val value: kotlin.String = "SUM"
    }

    public object Minimum : Statistic() {
        override val value: kotlin.String = "MINIMUM"
    }

    public object Maximum : Statistic() {
        override val value: kotlin.String = "MAXIMUM"
    }

    public data class SdkUnknown(override val value: kotlin.String) : Statistic()

    public companion object {
        /**
         * Names must match exactly: fromValue("SUM") gives Sum, but fromValue("Sum") gives
         * SdkUnknown("Sum"), which a when over Statistic must handle as its own branch.
         */
        public fun fromValue(value: kotlin.String): Statistic = when (value) {
            "SAMPLE_COUNT" -> SampleCount
            "AVERAGE" -> Average
            "SUM" -> Sum
            "MINIMUM" -> Minimum
            "MAXIMUM" -> Maximum
            else -> SdkUnknown(value)
        }
    }
}

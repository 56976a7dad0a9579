/*
 * Maps market-type strings to singleton objects. SdkUnknown keeps any other string, so it can
 * still be read back through value.
 */
package aws.sdk.kotlin.services.emr.model

/**
 * The market type of EC2 instances: On-Demand or Spot.
 */
public sealed class MarketType {
    public abstract val value: kotlin.String

    public object OnDemand : MarketType() {
        override val value: kotlin.String = "ON_DEMAND"
    }

    public object Spot : MarketType() {
        override val value: kotlin.String = "SPOT"
    }

    public data class SdkUnknown(override val value: kotlin.String) : MarketType()

    public companion object {
        /**
         * Matching is exact and case-sensitive: fromValue("SPOT") returns Spot, while
         * fromValue("spot") returns SdkUnknown("spot").
         */
        public fun fromValue(value: kotlin.String): MarketType = when (value) {
            "ON_DEMAND" -> OnDemand
            "SPOT" -> Spot
            else -> SdkUnknown(value)
        }
    }
}

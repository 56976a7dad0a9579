/*
 * Parses and produces allocation strategy strings for Spot instances. Unlike the upper-case enums
 * near it, these wire values are lower-case and hyphenated. fromValue compares them exactly, so
 * five names map to singletons and everything else, including differently cased text, becomes
 * SdkUnknown carrying the input.
 */
package aws.sdk.kotlin.services.emr.model

/**
 * The strategy that launches Spot instances.
 */
public sealed class SpotProvisioningAllocationStrategy {
    public abstract val value: kotlin.String

    public object CapacityOptimized : SpotProvisioningAllocationStrategy() {
        override val value: kotlin.String = "capacity-optimized"
    }

    public object PriceCapacityOptimized : SpotProvisioningAllocationStrategy() {
        override val value: kotlin.String = "price-capacity-optimized"
    }

    public object LowestPrice : SpotProvisioningAllocationStrategy() {
        override val value: kotlin.String = "lowest-price"
    }

    public object Diversified : SpotProvisioningAllocationStrategy() {
        override val value: kotlin.String = "diversified"
    }

    public object CapacityOptimizedPrioritized : SpotProvisioningAllocationStrategy() {
        override val value: kotlin.String = "capacity-optimized-prioritized"
    }

    public data class SdkUnknown(override val value: kotlin.String) : SpotProvisioningAllocationStrategy()

    public companion object {
        /**
         * Example: "lowest-price" gives LowestPrice, but "LOWEST_PRICE" gives
         * SdkUnknown("LOWEST_PRICE"), whose value returns that same text.
         */
        public fun fromValue(value: kotlin.String): SpotProvisioningAllocationStrategy = when (value) {
            "capacity-optimized" -> CapacityOptimized
            "price-capacity-optimized" -> PriceCapacityOptimized
            "lowest-price" -> LowestPrice
            "diversified" -> Diversified
            "capacity-optimized-prioritized" -> CapacityOptimizedPrioritized
            else -> SdkUnknown(value)
        }
    }
}

/*
 * Types the allocation strategy string as LowestPrice, Prioritized or SdkUnknown. value returns
 * the text that fromValue matched, so converting back and forth keeps the string unchanged.
 */
package aws.sdk.kotlin.services.emr.model

/**
 * The strategy that launches On-Demand instances.
 */
public sealed class OnDemandProvisioningAllocationStrategy {
    public abstract val value: kotlin.String

    public object LowestPrice : OnDemandProvisioningAllocationStrategy() {
        override val value: kotlin.String = "lowest-price"
    }

    public object Prioritized : OnDemandProvisioningAllocationStrategy() {
        override val value: kotlin.String = "prioritized"
    }

    public data class SdkUnknown(override val value: kotlin.String) : OnDemandProvisioningAllocationStrategy()

    public companion object {
        /**
         * "lowest-price" returns the LowestPrice singleton, so repeated calls give the identical
         * object; "lowest_price" matches neither branch and returns SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): OnDemandProvisioningAllocationStrategy = when (value) {
            "lowest-price" -> LowestPrice
            "prioritized" -> Prioritized
            else -> SdkUnknown(value)
        }
    }
}

/*
 * Carries On-Demand capacity reservation settings: a typed preference, a resource group ARN string
 * and a typed usage strategy, all nullable. The caller's block sets them on a fresh Builder inside
 * the companion invoke, and the private constructor reads them into vals, so the built object does
 * not change afterwards.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * How On-Demand instances use capacity reservations.
 */
public class OnDemandCapacityReservationOptions private constructor(builder: Builder) {
    public val capacityReservationPreference: OnDemandCapacityReservationPreference? = builder.capacityReservationPreference
    /**
     * Plain String with no format check here; any text, or null, passes through build as given.
     */
    public val capacityReservationResourceGroupArn: kotlin.String? = builder.capacityReservationResourceGroupArn
    public val usageStrategy: OnDemandCapacityReservationUsageStrategy? = builder.usageStrategy

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): OnDemandCapacityReservationOptions = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var capacityReservationPreference: OnDemandCapacityReservationPreference? = null
        public var capacityReservationResourceGroupArn: kotlin.String? = null
        public var usageStrategy: OnDemandCapacityReservationUsageStrategy? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): OnDemandCapacityReservationOptions = OnDemandCapacityReservationOptions(this)

        /**
         * Returns the same builder untouched; no field is defaulted or fixed, so an unset
         * preference stays null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

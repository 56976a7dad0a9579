/*
 * Bundles how On-Demand instances launch: an allocation strategy and nested capacity reservation
 * options, both nullable. The companion invoke fills a fresh Builder through the caller's block,
 * and build passes it to the private constructor. That constructor reads both fields once, so the
 * result is read-only and unset fields are null.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The launch specification of an instance fleet's On-Demand instances.
 */
public class OnDemandProvisioningSpecification private constructor(builder: Builder) {
    public val allocationStrategy: OnDemandProvisioningAllocationStrategy? = builder.allocationStrategy
    /**
     * Holds the nested options object by reference. The object has only vals, so one instance can
     * be shared between specifications without one changing another.
     */
    public val capacityReservationOptions: OnDemandCapacityReservationOptions? = builder.capacityReservationOptions

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): OnDemandProvisioningSpecification = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var allocationStrategy: OnDemandProvisioningAllocationStrategy? = null
        public var capacityReservationOptions: OnDemandCapacityReservationOptions? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): OnDemandProvisioningSpecification = OnDemandProvisioningSpecification(this)

        /**
         * Leaves the builder as it is, so an absent allocation strategy is not replaced by any
         * default.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

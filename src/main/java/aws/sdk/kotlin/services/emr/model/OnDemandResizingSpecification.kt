/*
 * Describes On-Demand resizing with the same strategy and reservation fields as the provisioning
 * specification, plus a timeout in minutes. Values flow from the caller's block into a fresh
 * Builder, then through build into the private constructor, which copies each into a read-only
 * property. Nothing is validated or defaulted along the way.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The resize specification of an instance fleet's On-Demand instances.
 */
public class OnDemandResizingSpecification private constructor(builder: Builder) {
    public val allocationStrategy: OnDemandProvisioningAllocationStrategy? = builder.allocationStrategy
    public val capacityReservationOptions: OnDemandCapacityReservationOptions? = builder.capacityReservationOptions
    /**
     * Any Int is accepted, including zero or a negative number, because build checks nothing. null
     * means the block never set it.
     */
    public val timeoutDurationMinutes: kotlin.Int? = builder.timeoutDurationMinutes

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): OnDemandResizingSpecification = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var allocationStrategy: OnDemandProvisioningAllocationStrategy? = null
        public var capacityReservationOptions: OnDemandCapacityReservationOptions? = null
        public var timeoutDurationMinutes: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): OnDemandResizingSpecification = OnDemandResizingSpecification(this)

        /**
         * Returns this builder unchanged; the timeout is not given a default.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

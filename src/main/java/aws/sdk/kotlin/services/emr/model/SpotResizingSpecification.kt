/*
 * Shares the allocation strategy type of SpotProvisioningSpecification but carries only a timeout
 * minute count, with no timeout action or block duration. Both fields are nullable and fixed at
 * build.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The resize specification of an instance fleet's Spot instances.
 */
public class SpotResizingSpecification private constructor(builder: Builder) {
    public val allocationStrategy: SpotProvisioningAllocationStrategy? = builder.allocationStrategy
    /**
     * The Int is stored without range checks, so 0 or a negative value passes through build.
     */
    public val timeoutDurationMinutes: kotlin.Int? = builder.timeoutDurationMinutes

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SpotResizingSpecification = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var allocationStrategy: SpotProvisioningAllocationStrategy? = null
        public var timeoutDurationMinutes: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SpotResizingSpecification = SpotResizingSpecification(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

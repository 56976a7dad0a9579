/*
 * Describes how Spot instances are launched for an instance fleet: a typed allocation strategy, a
 * typed timeout action and two minute counts. All are nullable and set through a Builder block
 * before build fixes them.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The launch specification of an instance fleet's Spot instances.
 */
public class SpotProvisioningSpecification private constructor(builder: Builder) {
    public val allocationStrategy: SpotProvisioningAllocationStrategy? = builder.allocationStrategy
    /**
     * Both durations are plain Int minutes stored as set. No bounds or relation between them is
     * checked here, so 0 or a negative value builds without error.
     */
    public val blockDurationMinutes: kotlin.Int? = builder.blockDurationMinutes
    public val timeoutAction: SpotProvisioningTimeoutAction? = builder.timeoutAction
    public val timeoutDurationMinutes: kotlin.Int? = builder.timeoutDurationMinutes

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SpotProvisioningSpecification = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var allocationStrategy: SpotProvisioningAllocationStrategy? = null
        public var blockDurationMinutes: kotlin.Int? = null
        public var timeoutAction: SpotProvisioningTimeoutAction? = null
        public var timeoutDurationMinutes: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SpotProvisioningSpecification = SpotProvisioningSpecification(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Groups the capacity figures for managed scaling: four nullable unit counts and the unit type
 * they are stated in. Values go into a Builder through invoke and are read once when the object is
 * built.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The capacity limits within which managed scaling resizes a cluster.
 */
public class ComputeLimits private constructor(builder: Builder) {
    /**
     * Each count is a separate nullable Int, and none is compared with another here, so
     * minimumCapacityUnits = 10 with maximumCapacityUnits = 5 still builds.
     */
    public val maximumCapacityUnits: kotlin.Int? = builder.maximumCapacityUnits
    public val maximumCoreCapacityUnits: kotlin.Int? = builder.maximumCoreCapacityUnits
    public val maximumOnDemandCapacityUnits: kotlin.Int? = builder.maximumOnDemandCapacityUnits
    public val minimumCapacityUnits: kotlin.Int? = builder.minimumCapacityUnits
    /**
     * Can hold ComputeLimitsUnitType.SdkUnknown, so code that branches on it needs that case.
     */
    public val unitType: ComputeLimitsUnitType? = builder.unitType

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ComputeLimits = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var maximumCapacityUnits: kotlin.Int? = null
        public var maximumCoreCapacityUnits: kotlin.Int? = null
        public var maximumOnDemandCapacityUnits: kotlin.Int? = null
        public var minimumCapacityUnits: kotlin.Int? = null
        public var unitType: ComputeLimitsUnitType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ComputeLimits = ComputeLimits(this)

        /**
         * Adds no defaults and checks no range; the builder comes back as it went in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

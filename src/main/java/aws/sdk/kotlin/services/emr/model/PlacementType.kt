/*
 * Holds a single Availability Zone string and a list of zones, both nullable. The companion invoke
 * builds a fresh Builder, applies the caller's block and passes the builder to the private
 * constructor, which reads both fields once.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The Availability Zones of a cluster's instances.
 */
public class PlacementType private constructor(builder: Builder) {
    public val availabilityZone: kotlin.String? = builder.availabilityZone
    /**
     * May be set together with availabilityZone; this class does not require exactly one. The list
     * is kept by reference, not copied.
     */
    public val availabilityZones: kotlin.collections.List<kotlin.String>? = builder.availabilityZones

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PlacementType = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var availabilityZone: kotlin.String? = null
        public var availabilityZones: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PlacementType = PlacementType(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

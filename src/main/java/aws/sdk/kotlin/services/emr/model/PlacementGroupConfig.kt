/*
 * Pairs an instance role with a placement strategy, both nullable typed values. The caller's block
 * sets them on a fresh Builder inside the companion invoke, and the private constructor reads them
 * into read-only properties with no check that either is present.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The placement group strategy of an instance role.
 */
public class PlacementGroupConfig private constructor(builder: Builder) {
    public val instanceRole: InstanceRoleType? = builder.instanceRole
    /**
     * A strategy decoded from unrecognised text arrives as PlacementGroupStrategy.SdkUnknown and
     * is stored like any known value.
     */
    public val placementStrategy: PlacementGroupStrategy? = builder.placementStrategy

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PlacementGroupConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var instanceRole: InstanceRoleType? = null
        public var placementStrategy: PlacementGroupStrategy? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PlacementGroupConfig = PlacementGroupConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

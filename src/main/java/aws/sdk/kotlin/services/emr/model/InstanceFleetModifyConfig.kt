/*
 * Describes a change to an existing fleet, found by instanceFleetId, with new instance type
 * configs, resize specifications and target capacities. Fields left null on the Builder stay null
 * in the built object.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A change to the target capacities of an instance fleet.
 */
public class InstanceFleetModifyConfig private constructor(builder: Builder) {
    public val context: kotlin.String? = builder.context
    /**
     * Nullable, and not checked here. A config can be built without naming a fleet.
     */
    public val instanceFleetId: kotlin.String? = builder.instanceFleetId
    public val instanceTypeConfigs: kotlin.collections.List<InstanceTypeConfig>? = builder.instanceTypeConfigs
    public val resizeSpecifications: InstanceFleetResizingSpecifications? = builder.resizeSpecifications
    /**
     * The two targets are separate fields. Setting one does not set or clear the other.
     */
    public val targetOnDemandCapacity: kotlin.Int? = builder.targetOnDemandCapacity
    public val targetSpotCapacity: kotlin.Int? = builder.targetSpotCapacity

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InstanceFleetModifyConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var context: kotlin.String? = null
        public var instanceFleetId: kotlin.String? = null
        public var instanceTypeConfigs: kotlin.collections.List<InstanceTypeConfig>? = null
        public var resizeSpecifications: InstanceFleetResizingSpecifications? = null
        public var targetOnDemandCapacity: kotlin.Int? = null
        public var targetSpotCapacity: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InstanceFleetModifyConfig = InstanceFleetModifyConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

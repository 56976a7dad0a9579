/*
 * Describes one instance fleet: its identity, node type, instance type specifications, launch and
 * resize specifications, status, and capacities both as targeted and as provisioned. The companion
 * invoke runs the block on a Builder, and build() copies each nullable field into a read-only
 * property. Nothing in this class checks the fields against one another.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An instance fleet: the EC2 instances of one node type in a cluster.
 */
public class InstanceFleet private constructor(builder: Builder) {
    public val context: kotlin.String? = builder.context
    public val id: kotlin.String? = builder.id
    public val instanceFleetType: InstanceFleetType? = builder.instanceFleetType
    public val instanceTypeSpecifications: kotlin.collections.List<InstanceTypeSpecification>? = builder.instanceTypeSpecifications
    public val launchSpecifications: InstanceFleetProvisioningSpecifications? = builder.launchSpecifications
    public val name: kotlin.String? = builder.name
    /**
     * Reports capacity that has been provisioned, separately from the target fields below. build()
     * does not compare the two pairs, so provisioned may differ from target, for example 2
     * provisioned against a target of 4.
     */
    public val provisionedOnDemandCapacity: kotlin.Int? = builder.provisionedOnDemandCapacity
    public val provisionedSpotCapacity: kotlin.Int? = builder.provisionedSpotCapacity
    public val resizeSpecifications: InstanceFleetResizingSpecifications? = builder.resizeSpecifications
    public val status: InstanceFleetStatus? = builder.status
    /**
     * The On-Demand and Spot targets are independent. Either may be null or zero, and no total is
     * computed here.
     */
    public val targetOnDemandCapacity: kotlin.Int? = builder.targetOnDemandCapacity
    public val targetSpotCapacity: kotlin.Int? = builder.targetSpotCapacity

    public companion object {
        /**
         * Runs the caller's block on a fresh Builder and returns the result of build(). The
         * Builder constructor is internal, so this is the public entry point.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InstanceFleet = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var context: kotlin.String? = null
        public var id: kotlin.String? = null
        public var instanceFleetType: InstanceFleetType? = null
        public var instanceTypeSpecifications: kotlin.collections.List<InstanceTypeSpecification>? = null
        public var launchSpecifications: InstanceFleetProvisioningSpecifications? = null
        public var name: kotlin.String? = null
        public var provisionedOnDemandCapacity: kotlin.Int? = null
        public var provisionedSpotCapacity: kotlin.Int? = null
        public var resizeSpecifications: InstanceFleetResizingSpecifications? = null
        public var status: InstanceFleetStatus? = null
        public var targetOnDemandCapacity: kotlin.Int? = null
        public var targetSpotCapacity: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InstanceFleet = InstanceFleet(this)

        /**
         * Returns this builder with no change. Unset capacities stay null rather than becoming
         * zero.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

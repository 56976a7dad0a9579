/*
 * Describes an instance fleet to create: its node type, instance type configs, launch and resize
 * specifications, and target capacities. The caller fills a Builder inside the companion invoke,
 * and build() copies the nullable fields into read-only properties.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The configuration of an instance fleet to add to a cluster.
 */
public class InstanceFleetConfig private constructor(builder: Builder) {
    public val context: kotlin.String? = builder.context
    public val instanceFleetType: InstanceFleetType? = builder.instanceFleetType
    /**
     * Takes InstanceTypeConfig entries, while InstanceFleet reports InstanceTypeSpecification
     * entries. Nothing here converts one into the other.
     */
    public val instanceTypeConfigs: kotlin.collections.List<InstanceTypeConfig>? = builder.instanceTypeConfigs
    public val launchSpecifications: InstanceFleetProvisioningSpecifications? = builder.launchSpecifications
    public val name: kotlin.String? = builder.name
    public val resizeSpecifications: InstanceFleetResizingSpecifications? = builder.resizeSpecifications
    /**
     * Nothing checks the two targets. Both may be null, zero or negative when build() runs.
     */
    public val targetOnDemandCapacity: kotlin.Int? = builder.targetOnDemandCapacity
    public val targetSpotCapacity: kotlin.Int? = builder.targetSpotCapacity

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InstanceFleetConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var context: kotlin.String? = null
        public var instanceFleetType: InstanceFleetType? = null
        public var instanceTypeConfigs: kotlin.collections.List<InstanceTypeConfig>? = null
        public var launchSpecifications: InstanceFleetProvisioningSpecifications? = null
        public var name: kotlin.String? = null
        public var resizeSpecifications: InstanceFleetResizingSpecifications? = null
        public var targetOnDemandCapacity: kotlin.Int? = null
        public var targetSpotCapacity: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InstanceFleetConfig = InstanceFleetConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

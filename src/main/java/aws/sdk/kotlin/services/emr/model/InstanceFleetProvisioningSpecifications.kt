/*
 * Pairs an On-Demand launch specification with a Spot launch specification. Either one may be
 * null. The companion invoke runs the block on a Builder, and build() copies both into read-only
 * properties.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The launch specifications of an instance fleet's On-Demand and Spot instances.
 */
public class InstanceFleetProvisioningSpecifications private constructor(builder: Builder) {
    /**
     * Independent of the Spot specification. The code accepts one, both or neither.
     */
    public val onDemandSpecification: OnDemandProvisioningSpecification? = builder.onDemandSpecification
    public val spotSpecification: SpotProvisioningSpecification? = builder.spotSpecification

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InstanceFleetProvisioningSpecifications = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var onDemandSpecification: OnDemandProvisioningSpecification? = null
        public var spotSpecification: SpotProvisioningSpecification? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InstanceFleetProvisioningSpecifications = InstanceFleetProvisioningSpecifications(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

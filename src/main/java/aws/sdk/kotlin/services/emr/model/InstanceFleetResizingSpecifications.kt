/*
 * Pairs an On-Demand resize specification with a Spot resize specification, each nullable. They
 * are set through the Builder in the companion invoke's block and copied by build().
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The resize specifications of an instance fleet's On-Demand and Spot instances.
 */
public class InstanceFleetResizingSpecifications private constructor(builder: Builder) {
    /**
     * Nothing requires this to be set together with the Spot specification. Either side can be
     * absent.
     */
    public val onDemandResizeSpecification: OnDemandResizingSpecification? = builder.onDemandResizeSpecification
    public val spotResizeSpecification: SpotResizingSpecification? = builder.spotResizeSpecification

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InstanceFleetResizingSpecifications = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var onDemandResizeSpecification: OnDemandResizingSpecification? = null
        public var spotResizeSpecification: SpotResizingSpecification? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InstanceFleetResizingSpecifications = InstanceFleetResizingSpecifications(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Describes an instance type as set up in an instance fleet. It mirrors InstanceTypeConfig, except
 * that storage appears as a list of EbsBlockDevice plus an ebsOptimized flag rather than one
 * EbsConfiguration. Values go onto a Builder inside the companion invoke block, and build copies
 * them into read-only properties.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An EC2 instance type of an instance fleet, as it stands.
 */
public class InstanceTypeSpecification private constructor(builder: Builder) {
    public val bidPrice: kotlin.String? = builder.bidPrice
    public val bidPriceAsPercentageOfOnDemandPrice: kotlin.Double? = builder.bidPriceAsPercentageOfOnDemandPrice
    public val configurations: kotlin.collections.List<Configuration>? = builder.configurations
    public val customAmiId: kotlin.String? = builder.customAmiId
    /**
     * Null and an empty list stay distinct values: null is what build yields when the builder
     * field was never set.
     */
    public val ebsBlockDevices: kotlin.collections.List<EbsBlockDevice>? = builder.ebsBlockDevices
    /**
     * Null here is distinct from false, and nothing derives this flag from ebsBlockDevices.
     */
    public val ebsOptimized: kotlin.Boolean? = builder.ebsOptimized
    public val instanceType: kotlin.String? = builder.instanceType
    public val priority: kotlin.Double? = builder.priority
    public val weightedCapacity: kotlin.Int? = builder.weightedCapacity

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InstanceTypeSpecification = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var bidPrice: kotlin.String? = null
        public var bidPriceAsPercentageOfOnDemandPrice: kotlin.Double? = null
        public var configurations: kotlin.collections.List<Configuration>? = null
        public var customAmiId: kotlin.String? = null
        public var ebsBlockDevices: kotlin.collections.List<EbsBlockDevice>? = null
        public var ebsOptimized: kotlin.Boolean? = null
        public var instanceType: kotlin.String? = null
        public var priority: kotlin.Double? = null
        public var weightedCapacity: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InstanceTypeSpecification = InstanceTypeSpecification(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

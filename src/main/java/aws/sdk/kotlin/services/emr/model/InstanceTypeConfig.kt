/*
 * Describes one instance type offered to an instance fleet: its weight, priority, bid, attached
 * storage and software configuration. These are collected on a Builder inside the companion invoke
 * block and frozen by build into read-only properties.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An EC2 instance type for an instance fleet, with its capacity weight, bid and EBS configuration.
 */
public class InstanceTypeConfig private constructor(builder: Builder) {
    /**
     * bidPrice and bidPriceAsPercentageOfOnDemandPrice are separate fields, and build does not
     * stop both from being set.
     */
    public val bidPrice: kotlin.String? = builder.bidPrice
    public val bidPriceAsPercentageOfOnDemandPrice: kotlin.Double? = builder.bidPriceAsPercentageOfOnDemandPrice
    /**
     * configurations and ebsConfiguration are stored by reference, exactly as passed to the
     * builder.
     */
    public val configurations: kotlin.collections.List<Configuration>? = builder.configurations
    public val customAmiId: kotlin.String? = builder.customAmiId
    public val ebsConfiguration: EbsConfiguration? = builder.ebsConfiguration
    public val instanceType: kotlin.String? = builder.instanceType
    /**
     * priority is a Double and weightedCapacity an Int. Neither range is checked here, so zero or
     * negative values pass through.
     */
    public val priority: kotlin.Double? = builder.priority
    public val weightedCapacity: kotlin.Int? = builder.weightedCapacity

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InstanceTypeConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var bidPrice: kotlin.String? = null
        public var bidPriceAsPercentageOfOnDemandPrice: kotlin.Double? = null
        public var configurations: kotlin.collections.List<Configuration>? = null
        public var customAmiId: kotlin.String? = null
        public var ebsConfiguration: EbsConfiguration? = null
        public var instanceType: kotlin.String? = null
        public var priority: kotlin.Double? = null
        public var weightedCapacity: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InstanceTypeConfig = InstanceTypeConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

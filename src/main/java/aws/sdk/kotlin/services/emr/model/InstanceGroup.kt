/*
 * Describes one instance group in a cluster: its role, instance type, market, scaling and shrink
 * policies, configurations with their versions, EBS settings, instance counts and status. Every
 * field is nullable. The companion invoke runs the block on a Builder, and build() copies each
 * field into a read-only property.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An instance group: the EC2 instances of one role in a cluster.
 */
public class InstanceGroup private constructor(builder: Builder) {
    public val autoScalingPolicy: AutoScalingPolicyDescription? = builder.autoScalingPolicy
    /**
     * Kept as a string exactly as set. It is not parsed or checked here.
     */
    public val bidPrice: kotlin.String? = builder.bidPrice
    public val configurations: kotlin.collections.List<Configuration>? = builder.configurations
    /**
     * This version and the last-applied version are separate fields. build() does not compare
     * them, and does not require them to be set together with their configuration lists.
     */
    public val configurationsVersion: kotlin.Long? = builder.configurationsVersion
    public val customAmiId: kotlin.String? = builder.customAmiId
    public val ebsBlockDevices: kotlin.collections.List<EbsBlockDevice>? = builder.ebsBlockDevices
    public val ebsOptimized: kotlin.Boolean? = builder.ebsOptimized
    public val id: kotlin.String? = builder.id
    public val instanceGroupType: InstanceGroupType? = builder.instanceGroupType
    public val instanceType: kotlin.String? = builder.instanceType
    /**
     * Held apart from configurations, so the two lists may differ. Nothing here merges them.
     */
    public val lastSuccessfullyAppliedConfigurations: kotlin.collections.List<Configuration>? = builder.lastSuccessfullyAppliedConfigurations
    public val lastSuccessfullyAppliedConfigurationsVersion: kotlin.Long? = builder.lastSuccessfullyAppliedConfigurationsVersion
    public val market: MarketType? = builder.market
    public val name: kotlin.String? = builder.name
    /**
     * The requested and running counts are independent. For example, a group built with requested
     * 5 and running 3 is accepted as it is, since nothing compares the two.
     */
    public val requestedInstanceCount: kotlin.Int? = builder.requestedInstanceCount
    public val runningInstanceCount: kotlin.Int? = builder.runningInstanceCount
    public val shrinkPolicy: ShrinkPolicy? = builder.shrinkPolicy
    public val status: InstanceGroupStatus? = builder.status

    public companion object {
        /**
         * Runs the caller's block on a fresh Builder and returns build(). Fields that the block
         * does not touch come out null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InstanceGroup = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var autoScalingPolicy: AutoScalingPolicyDescription? = null
        public var bidPrice: kotlin.String? = null
        public var configurations: kotlin.collections.List<Configuration>? = null
        public var configurationsVersion: kotlin.Long? = null
        public var customAmiId: kotlin.String? = null
        public var ebsBlockDevices: kotlin.collections.List<EbsBlockDevice>? = null
        public var ebsOptimized: kotlin.Boolean? = null
        public var id: kotlin.String? = null
        public var instanceGroupType: InstanceGroupType? = null
        public var instanceType: kotlin.String? = null
        public var lastSuccessfullyAppliedConfigurations: kotlin.collections.List<Configuration>? = null
        public var lastSuccessfullyAppliedConfigurationsVersion: kotlin.Long? = null
        public var market: MarketType? = null
        public var name: kotlin.String? = null
        public var requestedInstanceCount: kotlin.Int? = null
        public var runningInstanceCount: kotlin.Int? = null
        public var shrinkPolicy: ShrinkPolicy? = null
        public var status: InstanceGroupStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InstanceGroup = InstanceGroup(this)

        /**
         * Returns this builder unchanged. Null fields get no defaults, and no field is checked.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

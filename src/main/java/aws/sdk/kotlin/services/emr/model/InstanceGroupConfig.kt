/*
 * Describes one instance group as an immutable value built in two steps: the block passed to the
 * companion invoke sets fields on a fresh Builder, then build hands that builder to the private
 * constructor, which reads each field once into a read-only property of the same name. Every field
 * is nullable and starts as null. Nothing here validates values or requires any of them to be set.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The configuration of an instance group to create.
 */
public class InstanceGroupConfig private constructor(builder: Builder) {
    public val autoScalingPolicy: AutoScalingPolicy? = builder.autoScalingPolicy
    public val bidPrice: kotlin.String? = builder.bidPrice
    /**
     * Only the list reference is kept. If the caller later changes a mutable list it passed in,
     * the change shows through here, but reassigning the builder field after build does not.
     */
    public val configurations: kotlin.collections.List<Configuration>? = builder.configurations
    public val customAmiId: kotlin.String? = builder.customAmiId
    public val ebsConfiguration: EbsConfiguration? = builder.ebsConfiguration
    public val instanceCount: kotlin.Int? = builder.instanceCount
    public val instanceRole: InstanceRoleType? = builder.instanceRole
    public val instanceType: kotlin.String? = builder.instanceType
    public val market: MarketType? = builder.market
    public val name: kotlin.String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InstanceGroupConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var autoScalingPolicy: AutoScalingPolicy? = null
        public var bidPrice: kotlin.String? = null
        public var configurations: kotlin.collections.List<Configuration>? = null
        public var customAmiId: kotlin.String? = null
        public var ebsConfiguration: EbsConfiguration? = null
        public var instanceCount: kotlin.Int? = null
        public var instanceRole: InstanceRoleType? = null
        public var instanceType: kotlin.String? = null
        public var market: MarketType? = null
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InstanceGroupConfig = InstanceGroupConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

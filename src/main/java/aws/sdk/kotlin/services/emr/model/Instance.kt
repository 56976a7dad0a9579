/*
 * Describes one instance in a cluster: its IDs, type, market, network addresses, volumes and
 * status. Every field is nullable. The companion invoke runs the block on a Builder, and build()
 * copies each field into a read-only property.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An EC2 instance of a cluster.
 */
public class Instance private constructor(builder: Builder) {
    public val ebsVolumes: kotlin.collections.List<EbsVolume>? = builder.ebsVolumes
    public val ec2InstanceId: kotlin.String? = builder.ec2InstanceId
    public val id: kotlin.String? = builder.id
    /**
     * The fleet ID and the group ID are separate fields. The code does not require exactly one of
     * them to be set.
     */
    public val instanceFleetId: kotlin.String? = builder.instanceFleetId
    public val instanceGroupId: kotlin.String? = builder.instanceGroupId
    public val instanceType: kotlin.String? = builder.instanceType
    /**
     * Holds a MarketType value, which is converted elsewhere from its wire string.
     */
    public val market: MarketType? = builder.market
    public val privateDnsName: kotlin.String? = builder.privateDnsName
    public val privateIpAddress: kotlin.String? = builder.privateIpAddress
    public val publicDnsName: kotlin.String? = builder.publicDnsName
    public val publicIpAddress: kotlin.String? = builder.publicIpAddress
    /**
     * The status is a nested object and may itself be null.
     */
    public val status: InstanceStatus? = builder.status

    public companion object {
        /**
         * Runs the block on a new Builder, then builds. Each call gives a separate Instance, and
         * reassigning a builder field afterwards does not change the instance already built.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Instance = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var ebsVolumes: kotlin.collections.List<EbsVolume>? = null
        public var ec2InstanceId: kotlin.String? = null
        public var id: kotlin.String? = null
        public var instanceFleetId: kotlin.String? = null
        public var instanceGroupId: kotlin.String? = null
        public var instanceType: kotlin.String? = null
        public var market: MarketType? = null
        public var privateDnsName: kotlin.String? = null
        public var privateIpAddress: kotlin.String? = null
        public var publicDnsName: kotlin.String? = null
        public var publicIpAddress: kotlin.String? = null
        public var status: InstanceStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Instance = Instance(this)

        /**
         * Returns this builder as it is. No field is filled in or changed.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

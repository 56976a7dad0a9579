/*
 * Collects the EC2 settings of a cluster's instances: zone and subnet, key name, instance profile
 * and several security-group fields. Single values are strings; group and requested-location
 * fields are lists. Values pass from invoke's block through the Builder into the object once at
 * build time.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The EC2 attributes of the instances of a cluster.
 */
public class Ec2InstanceAttributes private constructor(builder: Builder) {
    /**
     * Lists are taken by reference; an empty list and null remain distinct.
     */
    public val additionalMasterSecurityGroups: kotlin.collections.List<kotlin.String>? = builder.additionalMasterSecurityGroups
    public val additionalSlaveSecurityGroups: kotlin.collections.List<kotlin.String>? = builder.additionalSlaveSecurityGroups
    /**
     * One zone string, separate from the requested list below; nothing here keeps the two
     * consistent.
     */
    public val ec2AvailabilityZone: kotlin.String? = builder.ec2AvailabilityZone
    public val ec2KeyName: kotlin.String? = builder.ec2KeyName
    /**
     * One subnet string, separate from requestedEc2SubnetIds; setting one does not fill the other.
     */
    public val ec2SubnetId: kotlin.String? = builder.ec2SubnetId
    public val emrManagedMasterSecurityGroup: kotlin.String? = builder.emrManagedMasterSecurityGroup
    public val emrManagedSlaveSecurityGroup: kotlin.String? = builder.emrManagedSlaveSecurityGroup
    public val iamInstanceProfile: kotlin.String? = builder.iamInstanceProfile
    /**
     * List form, unlike the single ec2AvailabilityZone.
     */
    public val requestedEc2AvailabilityZones: kotlin.collections.List<kotlin.String>? = builder.requestedEc2AvailabilityZones
    public val requestedEc2SubnetIds: kotlin.collections.List<kotlin.String>? = builder.requestedEc2SubnetIds
    /**
     * Plain string; no group id format is checked.
     */
    public val serviceAccessSecurityGroup: kotlin.String? = builder.serviceAccessSecurityGroup

    public companion object {
        /**
         * Example: Ec2InstanceAttributes { ec2SubnetId = "s"; requestedEc2SubnetIds = listOf("s",
         * "t") } builds with all other nine fields null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Ec2InstanceAttributes = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var additionalMasterSecurityGroups: kotlin.collections.List<kotlin.String>? = null
        public var additionalSlaveSecurityGroups: kotlin.collections.List<kotlin.String>? = null
        public var ec2AvailabilityZone: kotlin.String? = null
        public var ec2KeyName: kotlin.String? = null
        public var ec2SubnetId: kotlin.String? = null
        public var emrManagedMasterSecurityGroup: kotlin.String? = null
        public var emrManagedSlaveSecurityGroup: kotlin.String? = null
        public var iamInstanceProfile: kotlin.String? = null
        public var requestedEc2AvailabilityZones: kotlin.collections.List<kotlin.String>? = null
        public var requestedEc2SubnetIds: kotlin.collections.List<kotlin.String>? = null
        public var serviceAccessSecurityGroup: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Ec2InstanceAttributes = Ec2InstanceAttributes(this)

        /**
         * Makes no change, so the builder passes through as set.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Gathers the settings for the EC2 instances of a job flow: subnets and placement, security
 * groups, key name, instance layout and behaviour flags. The layout fields fall into three groups:
 * instanceCount with masterInstanceType and slaveInstanceType, the instanceGroups list, and the
 * instanceFleets list. This class stores whichever are set and neither chooses between them nor
 * rejects combinations. Values go onto a Builder inside the companion invoke block, and build
 * reads each field once into a read-only property.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The EC2 instances of a job flow to run.
 */
public class JobFlowInstancesConfig private constructor(builder: Builder) {
    public val additionalMasterSecurityGroups: kotlin.collections.List<kotlin.String>? = builder.additionalMasterSecurityGroups
    public val additionalSlaveSecurityGroups: kotlin.collections.List<kotlin.String>? = builder.additionalSlaveSecurityGroups
    public val ec2KeyName: kotlin.String? = builder.ec2KeyName
    /**
     * ec2SubnetId holds a single string and ec2SubnetIds a list. build keeps both as given, even
     * when both are set.
     */
    public val ec2SubnetId: kotlin.String? = builder.ec2SubnetId
    public val ec2SubnetIds: kotlin.collections.List<kotlin.String>? = builder.ec2SubnetIds
    public val emrManagedMasterSecurityGroup: kotlin.String? = builder.emrManagedMasterSecurityGroup
    public val emrManagedSlaveSecurityGroup: kotlin.String? = builder.emrManagedSlaveSecurityGroup
    public val hadoopVersion: kotlin.String? = builder.hadoopVersion
    /**
     * Any Int is accepted, including zero or a negative count, and nothing relates it to the
     * instanceGroups or instanceFleets lists.
     */
    public val instanceCount: kotlin.Int? = builder.instanceCount
    public val instanceFleets: kotlin.collections.List<InstanceFleetConfig>? = builder.instanceFleets
    /**
     * Each element is an InstanceGroupConfig, itself immutable once built, so the groups are built
     * first and then placed in this list.
     */
    public val instanceGroups: kotlin.collections.List<InstanceGroupConfig>? = builder.instanceGroups
    public val keepJobFlowAliveWhenNoSteps: kotlin.Boolean? = builder.keepJobFlowAliveWhenNoSteps
    public val masterInstanceType: kotlin.String? = builder.masterInstanceType
    public val placement: PlacementType? = builder.placement
    public val serviceAccessSecurityGroup: kotlin.String? = builder.serviceAccessSecurityGroup
    public val slaveInstanceType: kotlin.String? = builder.slaveInstanceType
    public val terminationProtected: kotlin.Boolean? = builder.terminationProtected
    /**
     * The Boolean flags here are nullable, so leaving one unset keeps null rather than false.
     */
    public val unhealthyNodeReplacement: kotlin.Boolean? = builder.unhealthyNodeReplacement

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): JobFlowInstancesConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var additionalMasterSecurityGroups: kotlin.collections.List<kotlin.String>? = null
        public var additionalSlaveSecurityGroups: kotlin.collections.List<kotlin.String>? = null
        public var ec2KeyName: kotlin.String? = null
        public var ec2SubnetId: kotlin.String? = null
        public var ec2SubnetIds: kotlin.collections.List<kotlin.String>? = null
        public var emrManagedMasterSecurityGroup: kotlin.String? = null
        public var emrManagedSlaveSecurityGroup: kotlin.String? = null
        public var hadoopVersion: kotlin.String? = null
        public var instanceCount: kotlin.Int? = null
        public var instanceFleets: kotlin.collections.List<InstanceFleetConfig>? = null
        public var instanceGroups: kotlin.collections.List<InstanceGroupConfig>? = null
        public var keepJobFlowAliveWhenNoSteps: kotlin.Boolean? = null
        public var masterInstanceType: kotlin.String? = null
        public var placement: PlacementType? = null
        public var serviceAccessSecurityGroup: kotlin.String? = null
        public var slaveInstanceType: kotlin.String? = null
        public var terminationProtected: kotlin.Boolean? = null
        public var unhealthyNodeReplacement: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): JobFlowInstancesConfig = JobFlowInstancesConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

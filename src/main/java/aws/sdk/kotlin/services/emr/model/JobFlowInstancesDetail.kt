/*
 * Holds a read-only snapshot of a job flow's instance settings, assembled through the nested
 * Builder. Callers pass a block to the companion's invoke, which sets Builder vars. invoke then
 * calls build, which hands the builder to the private constructor, and each val reads its matching
 * var once. Every property is nullable and none is required, so an empty block yields an object
 * whose fields are all null.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The EC2 instances of a job flow, as they stand.
 */
public class JobFlowInstancesDetail private constructor(builder: Builder) {
    public val ec2KeyName: kotlin.String? = builder.ec2KeyName
    public val ec2SubnetId: kotlin.String? = builder.ec2SubnetId
    public val hadoopVersion: kotlin.String? = builder.hadoopVersion
    public val instanceCount: kotlin.Int? = builder.instanceCount
    /**
     * Stores the list reference the builder held, not a copy, so changes made to a mutable list
     * after build show through here.
     */
    public val instanceGroups: kotlin.collections.List<InstanceGroupDetail>? = builder.instanceGroups
    public val keepJobFlowAliveWhenNoSteps: kotlin.Boolean? = builder.keepJobFlowAliveWhenNoSteps
    public val masterInstanceId: kotlin.String? = builder.masterInstanceId
    public val masterInstanceType: kotlin.String? = builder.masterInstanceType
    public val masterPublicDnsName: kotlin.String? = builder.masterPublicDnsName
    public val normalizedInstanceHours: kotlin.Int? = builder.normalizedInstanceHours
    public val placement: PlacementType? = builder.placement
    public val slaveInstanceType: kotlin.String? = builder.slaveInstanceType
    public val terminationProtected: kotlin.Boolean? = builder.terminationProtected
    public val unhealthyNodeReplacement: kotlin.Boolean? = builder.unhealthyNodeReplacement

    public companion object {
        /**
         * Example: JobFlowInstancesDetail { instanceCount = 3 } returns an object with
         * instanceCount 3 and every other property null. The block runs fully before build, so a
         * later assignment in it overwrites an earlier one.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): JobFlowInstancesDetail = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var ec2KeyName: kotlin.String? = null
        public var ec2SubnetId: kotlin.String? = null
        public var hadoopVersion: kotlin.String? = null
        public var instanceCount: kotlin.Int? = null
        public var instanceGroups: kotlin.collections.List<InstanceGroupDetail>? = null
        public var keepJobFlowAliveWhenNoSteps: kotlin.Boolean? = null
        public var masterInstanceId: kotlin.String? = null
        public var masterInstanceType: kotlin.String? = null
        public var masterPublicDnsName: kotlin.String? = null
        public var normalizedInstanceHours: kotlin.Int? = null
        public var placement: PlacementType? = null
        public var slaveInstanceType: kotlin.String? = null
        public var terminationProtected: kotlin.Boolean? = null
        public var unhealthyNodeReplacement: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): JobFlowInstancesDetail = JobFlowInstancesDetail(this)

        /**
         * Returns the same builder untouched. No field is filled in or checked, so null values
         * pass straight through to build.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

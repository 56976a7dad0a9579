/*
 * Read-only snapshot of a cluster with dozens of optional fields covering software, storage,
 * networking, logging, scaling and status. It is built only through the invoke DSL, and no field
 * is required. Nothing checks consistency across fields, such as between release label and AMI
 * versions.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The detailed description of a cluster.
 */
public class Cluster private constructor(builder: Builder) {
    /**
     * List of Application records held by reference. Null means absent, which differs from an
     * empty list.
     */
    public val applications: kotlin.collections.List<Application>? = builder.applications
    public val autoScalingRole: kotlin.String? = builder.autoScalingRole
    /**
     * Each Boolean? here has three states. Null means unknown or unset, which differs from false.
     */
    public val autoTerminate: kotlin.Boolean? = builder.autoTerminate
    public val clusterArn: kotlin.String? = builder.clusterArn
    public val configurations: kotlin.collections.List<Configuration>? = builder.configurations
    public val customAmiId: kotlin.String? = builder.customAmiId
    /**
     * The EBS root volume figures are plain Int? with no range checks. Each is independent, and
     * any of them may be null.
     */
    public val ebsRootVolumeIops: kotlin.Int? = builder.ebsRootVolumeIops
    public val ebsRootVolumeSize: kotlin.Int? = builder.ebsRootVolumeSize
    public val ebsRootVolumeThroughput: kotlin.Int? = builder.ebsRootVolumeThroughput
    public val ec2InstanceAttributes: Ec2InstanceAttributes? = builder.ec2InstanceAttributes
    public val extendedSupport: kotlin.Boolean? = builder.extendedSupport
    /**
     * A nullable String taken as given. Nothing links it to clusterArn, and either may be null
     * while the other is set.
     */
    public val id: kotlin.String? = builder.id
    public val instanceCollectionType: InstanceCollectionType? = builder.instanceCollectionType
    public val kerberosAttributes: KerberosAttributes? = builder.kerberosAttributes
    public val logEncryptionKmsKeyId: kotlin.String? = builder.logEncryptionKmsKeyId
    public val logUri: kotlin.String? = builder.logUri
    public val masterPublicDnsName: kotlin.String? = builder.masterPublicDnsName
    public val monitoringConfiguration: MonitoringConfiguration? = builder.monitoringConfiguration
    public val name: kotlin.String? = builder.name
    /**
     * Stored as Int?. Values beyond the Int range cannot be held.
     */
    public val normalizedInstanceHours: kotlin.Int? = builder.normalizedInstanceHours
    public val osReleaseLabel: kotlin.String? = builder.osReleaseLabel
    public val outpostArn: kotlin.String? = builder.outpostArn
    public val placementGroups: kotlin.collections.List<PlacementGroupConfig>? = builder.placementGroups
    /**
     * releaseLabel, requestedAmiVersion and runningAmiVersion are separate strings. Any
     * combination may be set or null.
     */
    public val releaseLabel: kotlin.String? = builder.releaseLabel
    public val repoUpgradeOnBoot: RepoUpgradeOnBoot? = builder.repoUpgradeOnBoot
    public val requestedAmiVersion: kotlin.String? = builder.requestedAmiVersion
    public val runningAmiVersion: kotlin.String? = builder.runningAmiVersion
    /**
     * Typed as ScaleDownBehavior, not as a string.
     */
    public val scaleDownBehavior: ScaleDownBehavior? = builder.scaleDownBehavior
    public val securityConfiguration: kotlin.String? = builder.securityConfiguration
    public val serviceRole: kotlin.String? = builder.serviceRole
    public val sessionEnabled: kotlin.Boolean? = builder.sessionEnabled
    /**
     * A nested status object. Null means no status was supplied.
     */
    public val status: ClusterStatus? = builder.status
    public val stepConcurrencyLevel: kotlin.Int? = builder.stepConcurrencyLevel
    /**
     * Tags held by reference, in the order given. Duplicates are not removed here.
     */
    public val tags: kotlin.collections.List<Tag>? = builder.tags
    public val terminationProtected: kotlin.Boolean? = builder.terminationProtected
    public val unhealthyNodeReplacement: kotlin.Boolean? = builder.unhealthyNodeReplacement
    public val visibleToAllUsers: kotlin.Boolean? = builder.visibleToAllUsers

    public companion object {
        /**
         * Each call starts from a new Builder, so a block sets only the fields it names and the
         * rest stay null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Cluster = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Every var starts null. Unlike BlockPublicAccessConfiguration, no field has a non-null
         * default.
         */
        public var applications: kotlin.collections.List<Application>? = null
        public var autoScalingRole: kotlin.String? = null
        public var autoTerminate: kotlin.Boolean? = null
        public var clusterArn: kotlin.String? = null
        public var configurations: kotlin.collections.List<Configuration>? = null
        public var customAmiId: kotlin.String? = null
        public var ebsRootVolumeIops: kotlin.Int? = null
        public var ebsRootVolumeSize: kotlin.Int? = null
        public var ebsRootVolumeThroughput: kotlin.Int? = null
        public var ec2InstanceAttributes: Ec2InstanceAttributes? = null
        public var extendedSupport: kotlin.Boolean? = null
        public var id: kotlin.String? = null
        public var instanceCollectionType: InstanceCollectionType? = null
        public var kerberosAttributes: KerberosAttributes? = null
        public var logEncryptionKmsKeyId: kotlin.String? = null
        public var logUri: kotlin.String? = null
        public var masterPublicDnsName: kotlin.String? = null
        public var monitoringConfiguration: MonitoringConfiguration? = null
        public var name: kotlin.String? = null
        public var normalizedInstanceHours: kotlin.Int? = null
        public var osReleaseLabel: kotlin.String? = null
        public var outpostArn: kotlin.String? = null
        public var placementGroups: kotlin.collections.List<PlacementGroupConfig>? = null
        public var releaseLabel: kotlin.String? = null
        public var repoUpgradeOnBoot: RepoUpgradeOnBoot? = null
        public var requestedAmiVersion: kotlin.String? = null
        public var runningAmiVersion: kotlin.String? = null
        public var scaleDownBehavior: ScaleDownBehavior? = null
        public var securityConfiguration: kotlin.String? = null
        public var serviceRole: kotlin.String? = null
        public var sessionEnabled: kotlin.Boolean? = null
        public var status: ClusterStatus? = null
        public var stepConcurrencyLevel: kotlin.Int? = null
        public var tags: kotlin.collections.List<Tag>? = null
        public var terminationProtected: kotlin.Boolean? = null
        public var unhealthyNodeReplacement: kotlin.Boolean? = null
        public var visibleToAllUsers: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        /**
         * Hands this Builder to the private constructor, which reads each var once. Reassigning a
         * var afterwards does not change the Cluster already built.
         */
        @PublishedApi
        internal fun build(): Cluster = Cluster(this)

        /**
         * Returns this. No missing field is defaulted and no value is checked.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

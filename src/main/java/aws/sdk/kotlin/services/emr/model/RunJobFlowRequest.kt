/*
 * Gathers all settings of a RunJobFlow call into one object with thirty-five read-only, nullable
 * properties. Callers set the matching var fields of a Builder in the block given to the companion
 * invoke, and build passes that builder to the private constructor, which reads each field once
 * into a val of the same name and type. Nothing is checked or defaulted on the way, so any field
 * the block skips is null in the result. Nested objects and lists are held by reference.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of RunJobFlow.
 */
public class RunJobFlowRequest private constructor(builder: Builder) {
    public val additionalInfo: kotlin.String? = builder.additionalInfo
    public val amiVersion: kotlin.String? = builder.amiVersion
    /**
     * Like the seven other list properties, this keeps the builder's list reference rather than a
     * copy. A MutableList changed after build shows the change here, and null stays distinct from
     * an empty list.
     */
    public val applications: kotlin.collections.List<Application>? = builder.applications
    public val autoScalingRole: kotlin.String? = builder.autoScalingRole
    public val autoTerminationPolicy: AutoTerminationPolicy? = builder.autoTerminationPolicy
    public val bootstrapActions: kotlin.collections.List<BootstrapActionConfig>? = builder.bootstrapActions
    public val configurations: kotlin.collections.List<Configuration>? = builder.configurations
    public val customAmiId: kotlin.String? = builder.customAmiId
    /**
     * The three root-volume numbers are independent nullable Ints. build does not check that they
     * fall in any range or fit together, so zero or negative values pass through.
     */
    public val ebsRootVolumeIops: kotlin.Int? = builder.ebsRootVolumeIops
    public val ebsRootVolumeSize: kotlin.Int? = builder.ebsRootVolumeSize
    public val ebsRootVolumeThroughput: kotlin.Int? = builder.ebsRootVolumeThroughput
    /**
     * A nullable Boolean where null means unset, which is not the same as false. sessionEnabled
     * and visibleToAllUsers follow the same rule.
     */
    public val extendedSupport: kotlin.Boolean? = builder.extendedSupport
    /**
     * The nested instance configuration is stored by reference, so the same JobFlowInstancesConfig
     * can appear in several requests.
     */
    public val instances: JobFlowInstancesConfig? = builder.instances
    public val jobFlowRole: kotlin.String? = builder.jobFlowRole
    public val kerberosAttributes: KerberosAttributes? = builder.kerberosAttributes
    public val logEncryptionKmsKeyId: kotlin.String? = builder.logEncryptionKmsKeyId
    public val logUri: kotlin.String? = builder.logUri
    public val managedScalingPolicy: ManagedScalingPolicy? = builder.managedScalingPolicy
    public val monitoringConfiguration: MonitoringConfiguration? = builder.monitoringConfiguration
    public val name: kotlin.String? = builder.name
    /**
     * Holds SupportedProductConfig objects, while supportedProducts further down holds plain
     * strings. Both may be set at once because nothing here compares them.
     */
    public val newSupportedProducts: kotlin.collections.List<SupportedProductConfig>? = builder.newSupportedProducts
    public val osReleaseLabel: kotlin.String? = builder.osReleaseLabel
    public val placementGroupConfigs: kotlin.collections.List<PlacementGroupConfig>? = builder.placementGroupConfigs
    public val releaseLabel: kotlin.String? = builder.releaseLabel
    /**
     * A string outside SECURITY and NONE can still be stored through RepoUpgradeOnBoot.SdkUnknown
     * instead of failing.
     */
    public val repoUpgradeOnBoot: RepoUpgradeOnBoot? = builder.repoUpgradeOnBoot
    public val scaleDownBehavior: ScaleDownBehavior? = builder.scaleDownBehavior
    public val securityConfiguration: kotlin.String? = builder.securityConfiguration
    public val serviceRole: kotlin.String? = builder.serviceRole
    public val sessionEnabled: kotlin.Boolean? = builder.sessionEnabled
    /**
     * Any Int is accepted, including zero or a negative number; no limit is applied in this class.
     */
    public val stepConcurrencyLevel: kotlin.Int? = builder.stepConcurrencyLevel
    public val stepExecutionRoleArn: kotlin.String? = builder.stepExecutionRoleArn
    public val steps: kotlin.collections.List<StepConfig>? = builder.steps
    public val supportedProducts: kotlin.collections.List<kotlin.String>? = builder.supportedProducts
    public val tags: kotlin.collections.List<Tag>? = builder.tags
    public val visibleToAllUsers: kotlin.Boolean? = builder.visibleToAllUsers

    public companion object {
        /**
         * Each call makes a new Builder, so invocations never share builder state. Within one
         * block the last assignment wins: setting name to "a" and then "b" builds a request named
         * "b".
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RunJobFlowRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var additionalInfo: kotlin.String? = null
        public var amiVersion: kotlin.String? = null
        public var applications: kotlin.collections.List<Application>? = null
        public var autoScalingRole: kotlin.String? = null
        public var autoTerminationPolicy: AutoTerminationPolicy? = null
        public var bootstrapActions: kotlin.collections.List<BootstrapActionConfig>? = null
        public var configurations: kotlin.collections.List<Configuration>? = null
        public var customAmiId: kotlin.String? = null
        public var ebsRootVolumeIops: kotlin.Int? = null
        public var ebsRootVolumeSize: kotlin.Int? = null
        public var ebsRootVolumeThroughput: kotlin.Int? = null
        public var extendedSupport: kotlin.Boolean? = null
        public var instances: JobFlowInstancesConfig? = null
        public var jobFlowRole: kotlin.String? = null
        public var kerberosAttributes: KerberosAttributes? = null
        public var logEncryptionKmsKeyId: kotlin.String? = null
        public var logUri: kotlin.String? = null
        public var managedScalingPolicy: ManagedScalingPolicy? = null
        public var monitoringConfiguration: MonitoringConfiguration? = null
        public var name: kotlin.String? = null
        public var newSupportedProducts: kotlin.collections.List<SupportedProductConfig>? = null
        public var osReleaseLabel: kotlin.String? = null
        public var placementGroupConfigs: kotlin.collections.List<PlacementGroupConfig>? = null
        public var releaseLabel: kotlin.String? = null
        public var repoUpgradeOnBoot: RepoUpgradeOnBoot? = null
        public var scaleDownBehavior: ScaleDownBehavior? = null
        public var securityConfiguration: kotlin.String? = null
        public var serviceRole: kotlin.String? = null
        public var sessionEnabled: kotlin.Boolean? = null
        public var stepConcurrencyLevel: kotlin.Int? = null
        public var stepExecutionRoleArn: kotlin.String? = null
        public var steps: kotlin.collections.List<StepConfig>? = null
        public var supportedProducts: kotlin.collections.List<kotlin.String>? = null
        public var tags: kotlin.collections.List<Tag>? = null
        public var visibleToAllUsers: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        /**
         * Hands this builder to the private constructor. Every property is read at that moment, so
         * changes made to the builder later do not reach the returned request.
         */
        @PublishedApi
        internal fun build(): RunJobFlowRequest = RunJobFlowRequest(this)

        /**
         * Returns this builder unchanged; no field is filled in or corrected, so a null name or
         * empty steps list remains as set.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

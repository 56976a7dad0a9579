/*
 * Describes one job flow as a read-only value: its identity, roles, logging, AMI version,
 * instances, bootstrap actions, steps and execution status. Fields are set on a Builder in the
 * block passed to the companion invoke, then build reads every one into a property of the same
 * name. executionStatusDetail is a JobFlowExecutionStatusDetail, itself built the same way, so it
 * is assembled first and then assigned.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A description of a job flow.
 */
public class JobFlowDetail private constructor(builder: Builder) {
    public val amiVersion: kotlin.String? = builder.amiVersion
    public val autoScalingRole: kotlin.String? = builder.autoScalingRole
    public val bootstrapActions: kotlin.collections.List<BootstrapActionDetail>? = builder.bootstrapActions
    /**
     * Holds the state and timestamps. Its lastStateChangeReason is plain text, unlike the typed
     * reason codes used for instances and instance groups.
     */
    public val executionStatusDetail: JobFlowExecutionStatusDetail? = builder.executionStatusDetail
    public val instances: JobFlowInstancesDetail? = builder.instances
    public val jobFlowId: kotlin.String? = builder.jobFlowId
    public val jobFlowRole: kotlin.String? = builder.jobFlowRole
    public val logEncryptionKmsKeyId: kotlin.String? = builder.logEncryptionKmsKeyId
    public val logUri: kotlin.String? = builder.logUri
    public val name: kotlin.String? = builder.name
    public val scaleDownBehavior: ScaleDownBehavior? = builder.scaleDownBehavior
    public val serviceRole: kotlin.String? = builder.serviceRole
    /**
     * steps and bootstrapActions keep the list objects handed to the builder, in the order given.
     * Nothing sorts or deduplicates them.
     */
    public val steps: kotlin.collections.List<StepDetail>? = builder.steps
    public val supportedProducts: kotlin.collections.List<kotlin.String>? = builder.supportedProducts
    /**
     * Nullable, so an unset value stays null rather than defaulting to true or false.
     */
    public val visibleToAllUsers: kotlin.Boolean? = builder.visibleToAllUsers

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): JobFlowDetail = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var amiVersion: kotlin.String? = null
        public var autoScalingRole: kotlin.String? = null
        public var bootstrapActions: kotlin.collections.List<BootstrapActionDetail>? = null
        public var executionStatusDetail: JobFlowExecutionStatusDetail? = null
        public var instances: JobFlowInstancesDetail? = null
        public var jobFlowId: kotlin.String? = null
        public var jobFlowRole: kotlin.String? = null
        public var logEncryptionKmsKeyId: kotlin.String? = null
        public var logUri: kotlin.String? = null
        public var name: kotlin.String? = null
        public var scaleDownBehavior: ScaleDownBehavior? = null
        public var serviceRole: kotlin.String? = null
        public var steps: kotlin.collections.List<StepDetail>? = null
        public var supportedProducts: kotlin.collections.List<kotlin.String>? = null
        public var visibleToAllUsers: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): JobFlowDetail = JobFlowDetail(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

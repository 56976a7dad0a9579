package aws.sdk.kotlin.services.emr.model

// Companion references for the nested DSL builders used by InstanceGroup.
internal val awsSdkKotlinServicesEmrModelAutoScalingPolicyDescriptionDslBuilderRef: AutoScalingPolicyDescription.Companion = AutoScalingPolicyDescription.Companion
/**
 * Each value is the companion object itself, so every read gives the same instance.
 */
internal val awsSdkKotlinServicesEmrModelShrinkPolicyDslBuilderRef: ShrinkPolicy.Companion = ShrinkPolicy.Companion
internal val awsSdkKotlinServicesEmrModelInstanceGroupStatusDslBuilderRef: InstanceGroupStatus.Companion = InstanceGroupStatus.Companion

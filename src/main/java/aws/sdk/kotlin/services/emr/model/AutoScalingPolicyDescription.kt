/*
 * Carries the same constraints and rules as AutoScalingPolicy, plus a status. The two are separate
 * classes, so one cannot be passed where the other is expected, and fields must be copied across
 * one by one.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An automatic scaling policy as it stands on an instance group.
 */
public class AutoScalingPolicyDescription private constructor(builder: Builder) {
    public val constraints: ScalingConstraints? = builder.constraints
    public val rules: kotlin.collections.List<ScalingRule>? = builder.rules
    /**
     * Null when no status was given. Its state and reason are nested nullable fields as well.
     */
    public val status: AutoScalingPolicyStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AutoScalingPolicyDescription = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var constraints: ScalingConstraints? = null
        public var rules: kotlin.collections.List<ScalingRule>? = null
        public var status: AutoScalingPolicyStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AutoScalingPolicyDescription = AutoScalingPolicyDescription(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

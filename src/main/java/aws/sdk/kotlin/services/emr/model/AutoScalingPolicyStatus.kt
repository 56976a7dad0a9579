/*
 * Combines a policy state with the reason for reaching it. Both are nullable and are set
 * independently through the Builder.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The status of an automatic scaling policy.
 */
public class AutoScalingPolicyStatus private constructor(builder: Builder) {
    /**
     * A null state differs from SdkUnknown. Null means no state was given, while SdkUnknown means
     * an unrecognized string was given.
     */
    public val state: AutoScalingPolicyState? = builder.state
    public val stateChangeReason: AutoScalingPolicyStateChangeReason? = builder.stateChangeReason

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AutoScalingPolicyStatus = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var state: AutoScalingPolicyState? = null
        public var stateChangeReason: AutoScalingPolicyStateChangeReason? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AutoScalingPolicyStatus = AutoScalingPolicyStatus(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

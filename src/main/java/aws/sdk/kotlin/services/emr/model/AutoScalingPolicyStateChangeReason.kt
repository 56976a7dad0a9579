/*
 * Pairs a typed reason code with a free-text message. Both are optional and independent, so either
 * may be null without the other.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Why an automatic scaling policy changed state.
 */
public class AutoScalingPolicyStateChangeReason private constructor(builder: Builder) {
    /**
     * Typed code whose SdkUnknown case keeps codes outside the three known ones.
     */
    public val code: AutoScalingPolicyStateChangeReasonCode? = builder.code
    public val message: kotlin.String? = builder.message

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AutoScalingPolicyStateChangeReason = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var code: AutoScalingPolicyStateChangeReasonCode? = null
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AutoScalingPolicyStateChangeReason = AutoScalingPolicyStateChangeReason(this)

        /**
         * Returns the builder as is, with no defaults applied.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

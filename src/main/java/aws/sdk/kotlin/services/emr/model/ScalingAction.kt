/*
 * Pairs a market type with a simple scaling policy. Both start null on a new Builder and are read
 * once when build creates the immutable instance.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The scaling activity that a rule triggers.
 */
public class ScalingAction private constructor(builder: Builder) {
    public val market: MarketType? = builder.market
    public val simpleScalingPolicyConfiguration: SimpleScalingPolicyConfiguration? = builder.simpleScalingPolicyConfiguration

    public companion object {
        /**
         * Callers start here: the block sets fields on a fresh Builder, so any field it leaves
         * unset stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ScalingAction = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var market: MarketType? = null
        public var simpleScalingPolicyConfiguration: SimpleScalingPolicyConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ScalingAction = ScalingAction(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Carries two nullable Int capacity limits, set through a Builder block and fixed at build time.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The lower and upper capacity limits of an automatic scaling policy.
 */
public class ScalingConstraints private constructor(builder: Builder) {
    /**
     * Values are stored as set, with no range or ordering check between them: minCapacity 5 with
     * maxCapacity 2 builds without error.
     */
    public val maxCapacity: kotlin.Int? = builder.maxCapacity
    public val minCapacity: kotlin.Int? = builder.minCapacity

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ScalingConstraints = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var maxCapacity: kotlin.Int? = null
        public var minCapacity: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ScalingConstraints = ScalingConstraints(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Holds a policy's constraints and scaling rules as given. Nothing checks that either is present
 * or that rules is non-empty. build hands the Builder to the private constructor, which reads each
 * var once.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An automatic scaling policy for a core or task instance group: its constraints and rules.
 */
public class AutoScalingPolicy private constructor(builder: Builder) {
    public val constraints: ScalingConstraints? = builder.constraints
    public val rules: kotlin.collections.List<ScalingRule>? = builder.rules

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AutoScalingPolicy = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var constraints: ScalingConstraints? = null
        public var rules: kotlin.collections.List<ScalingRule>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AutoScalingPolicy = AutoScalingPolicy(this)

        /**
         * Returns this unchanged, so a policy with both fields null can still be built.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Wraps a single nullable CloudWatchAlarmDefinition, built through the same invoke-then-build path
 * as the other model classes.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The CloudWatch alarm condition that triggers a scaling rule.
 */
public class ScalingTrigger private constructor(builder: Builder) {
    public val cloudWatchAlarmDefinition: CloudWatchAlarmDefinition? = builder.cloudWatchAlarmDefinition

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ScalingTrigger = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var cloudWatchAlarmDefinition: CloudWatchAlarmDefinition? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ScalingTrigger = ScalingTrigger(this)

        /**
         * Hands back this builder without altering it, so a trigger with no alarm definition keeps
         * null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Keeps three nullable runtime Instant values for a step, read from the Builder once by the
 * private constructor. No order among the three instants is checked here, and any of them may be
 * null independently of the others.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * When a step was created, started and ended.
 */
public class StepTimeline private constructor(builder: Builder) {
    public val creationDateTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationDateTime
    public val endDateTime: aws.smithy.kotlin.runtime.time.Instant? = builder.endDateTime
    public val startDateTime: aws.smithy.kotlin.runtime.time.Instant? = builder.startDateTime

    public companion object {
        /**
         * Example: StepTimeline { creationDateTime = t } gives a value whose creation instant is t
         * and whose start and end are null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StepTimeline = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var creationDateTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var endDateTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var startDateTime: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StepTimeline = StepTimeline(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

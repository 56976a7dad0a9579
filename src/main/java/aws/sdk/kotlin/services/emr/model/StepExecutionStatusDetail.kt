/*
 * Records a step's execution state along with three timestamps and a reason string. All are
 * nullable and read from the Builder once when build runs.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The execution state of a step, with its timestamps.
 */
public class StepExecutionStatusDetail private constructor(builder: Builder) {
    /**
     * The three Instant values are stored independently: no ordering among creationDateTime,
     * startDateTime and endDateTime is enforced, and any of them can be null.
     */
    public val creationDateTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationDateTime
    public val endDateTime: aws.smithy.kotlin.runtime.time.Instant? = builder.endDateTime
    public val lastStateChangeReason: kotlin.String? = builder.lastStateChangeReason
    public val startDateTime: aws.smithy.kotlin.runtime.time.Instant? = builder.startDateTime
    /**
     * Typed as StepExecutionState rather than StepState, so its known values include Continue but
     * not CancelPending.
     */
    public val state: StepExecutionState? = builder.state

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StepExecutionStatusDetail = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var creationDateTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var endDateTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var lastStateChangeReason: kotlin.String? = null
        public var startDateTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var state: StepExecutionState? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StepExecutionStatusDetail = StepExecutionStatusDetail(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

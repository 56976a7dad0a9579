/*
 * Captures a job flow's execution state, the reason text of its last change, and the times it was
 * created, started, became ready and ended. These are set through the Builder inside the companion
 * invoke block. The instants are independent nullable values: build checks none of them against
 * each other or against state.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The execution state of a job flow, with its timestamps.
 */
public class JobFlowExecutionStatusDetail private constructor(builder: Builder) {
    public val creationDateTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationDateTime
    public val endDateTime: aws.smithy.kotlin.runtime.time.Instant? = builder.endDateTime
    /**
     * A plain String rather than a typed code, so it has no fixed set of values and may be null
     * even when state is set.
     */
    public val lastStateChangeReason: kotlin.String? = builder.lastStateChangeReason
    public val readyDateTime: aws.smithy.kotlin.runtime.time.Instant? = builder.readyDateTime
    public val startDateTime: aws.smithy.kotlin.runtime.time.Instant? = builder.startDateTime
    public val state: JobFlowExecutionState? = builder.state

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): JobFlowExecutionStatusDetail = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var creationDateTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var endDateTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var lastStateChangeReason: kotlin.String? = null
        public var readyDateTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var startDateTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var state: JobFlowExecutionState? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): JobFlowExecutionStatusDetail = JobFlowExecutionStatusDetail(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

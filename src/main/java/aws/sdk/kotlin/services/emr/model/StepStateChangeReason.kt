/*
 * Keeps a step's change-reason code and message as a read-only value. invoke makes a Builder, runs
 * the caller's block on it, and build passes the builder to the private constructor, which reads
 * each field once. Fields the block leaves unset stay null.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Why a step changed state.
 */
public class StepStateChangeReason private constructor(builder: Builder) {
    public val code: StepStateChangeReasonCode? = builder.code
    public val message: kotlin.String? = builder.message

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StepStateChangeReason = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var code: StepStateChangeReasonCode? = null
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StepStateChangeReason = StepStateChangeReason(this)

        /**
         * Makes no change and returns this same builder, so build sees exactly what the block set.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

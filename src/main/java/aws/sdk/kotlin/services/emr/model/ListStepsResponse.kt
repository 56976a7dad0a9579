/*
 * Holds the ListSteps output as a read-only marker string and a list of StepSummary entries. Both
 * are filled from the Builder when invoke calls build after running the caller's block.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of ListSteps.
 */
public class ListStepsResponse private constructor(builder: Builder) {
    public val marker: kotlin.String? = builder.marker
    public val steps: kotlin.collections.List<StepSummary>? = builder.steps

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListStepsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var marker: kotlin.String? = null
        public var steps: kotlin.collections.List<StepSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListStepsResponse = ListStepsResponse(this)

        /**
         * Performs no correction and returns the builder as is, so calls can be chained.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Carries the single notebook execution id for a stop request and is built through the same
 * block-based Builder as the other model types. The id is nullable and is not checked here, so a
 * request with no id builds without error.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of StopNotebookExecution.
 */
public class StopNotebookExecutionRequest private constructor(builder: Builder) {
    public val notebookExecutionId: kotlin.String? = builder.notebookExecutionId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StopNotebookExecutionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var notebookExecutionId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StopNotebookExecutionRequest = StopNotebookExecutionRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

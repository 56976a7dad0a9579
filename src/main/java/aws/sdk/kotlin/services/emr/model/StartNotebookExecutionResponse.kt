/*
 * Holds a single nullable notebook execution identifier, built through invoke and a Builder like
 * the other model classes here.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of StartNotebookExecution.
 */
public class StartNotebookExecutionResponse private constructor(builder: Builder) {
    /**
     * Null when the block never sets it; no format is checked on the string.
     */
    public val notebookExecutionId: kotlin.String? = builder.notebookExecutionId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StartNotebookExecutionResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var notebookExecutionId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StartNotebookExecutionResponse = StartNotebookExecutionResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

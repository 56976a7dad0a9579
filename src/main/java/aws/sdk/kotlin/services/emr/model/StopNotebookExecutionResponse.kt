/*
 * Gives the stop operation's empty result a typed value. Its Builder has nothing to set, so invoke
 * with any block and build both yield an instance with no state, and correctErrors returns the
 * builder unchanged.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of StopNotebookExecution, which has no members.
 */
public class StopNotebookExecutionResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StopNotebookExecutionResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StopNotebookExecutionResponse = StopNotebookExecutionResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Collects the optional inputs of ListNotebookExecutions: editor and execution-engine ids, a
 * status, a marker, and a time range given by the from and to Instants. The caller sets any subset
 * inside the invoke block. build copies the six vars into read-only properties and leaves unset
 * ones null.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of ListNotebookExecutions.
 */
public class ListNotebookExecutionsRequest private constructor(builder: Builder) {
    public val editorId: kotlin.String? = builder.editorId
    public val executionEngineId: kotlin.String? = builder.executionEngineId
    /**
     * from and to are stored as given. Nothing checks that from precedes to, or that both are
     * present.
     */
    public val from: aws.smithy.kotlin.runtime.time.Instant? = builder.from
    public val marker: kotlin.String? = builder.marker
    public val status: NotebookExecutionStatus? = builder.status
    public val to: aws.smithy.kotlin.runtime.time.Instant? = builder.to

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListNotebookExecutionsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var editorId: kotlin.String? = null
        public var executionEngineId: kotlin.String? = null
        public var from: aws.smithy.kotlin.runtime.time.Instant? = null
        public var marker: kotlin.String? = null
        public var status: NotebookExecutionStatus? = null
        public var to: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListNotebookExecutionsRequest = ListNotebookExecutionsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

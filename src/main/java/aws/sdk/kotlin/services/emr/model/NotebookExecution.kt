/*
 * Describes one notebook execution as seventeen read-only, nullable properties. They cover
 * identifiers, timing Instants, the engine config, input and output notebook locations,
 * parameters, status and tags. The companion's invoke creates a Builder, runs the caller's block
 * on it and calls build, whose private constructor reads each var once. Nothing is required, so
 * any subset of fields can be set.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A notebook execution.
 */
public class NotebookExecution private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val editorId: kotlin.String? = builder.editorId
    /**
     * startTime and endTime are independent Instants, and either may be null. No check requires
     * endTime to come after startTime.
     */
    public val endTime: aws.smithy.kotlin.runtime.time.Instant? = builder.endTime
    /**
     * The map is stored by reference as the builder held it. A Map cannot repeat keys, so setting
     * one key twice in a MutableMap keeps only the last value.
     */
    public val environmentVariables: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.environmentVariables
    public val executionEngine: ExecutionEngineConfig? = builder.executionEngine
    public val lastStateChangeReason: kotlin.String? = builder.lastStateChangeReason
    public val notebookExecutionId: kotlin.String? = builder.notebookExecutionId
    public val notebookExecutionName: kotlin.String? = builder.notebookExecutionName
    public val notebookInstanceSecurityGroupId: kotlin.String? = builder.notebookInstanceSecurityGroupId
    /**
     * Kept as one opaque string; this class neither parses nor validates its contents.
     */
    public val notebookParams: kotlin.String? = builder.notebookParams
    public val notebookS3Location: NotebookS3LocationForOutput? = builder.notebookS3Location
    public val outputNotebookFormat: OutputNotebookFormat? = builder.outputNotebookFormat
    public val outputNotebookS3Location: OutputNotebookS3LocationForOutput? = builder.outputNotebookS3Location
    /**
     * Holds a plain URI string separate from outputNotebookS3Location. The builder does not derive
     * one from the other, so the two are set independently.
     */
    public val outputNotebookUri: kotlin.String? = builder.outputNotebookUri
    public val startTime: aws.smithy.kotlin.runtime.time.Instant? = builder.startTime
    public val status: NotebookExecutionStatus? = builder.status
    public val tags: kotlin.collections.List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): NotebookExecution = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var editorId: kotlin.String? = null
        public var endTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var environmentVariables: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        public var executionEngine: ExecutionEngineConfig? = null
        public var lastStateChangeReason: kotlin.String? = null
        public var notebookExecutionId: kotlin.String? = null
        public var notebookExecutionName: kotlin.String? = null
        public var notebookInstanceSecurityGroupId: kotlin.String? = null
        public var notebookParams: kotlin.String? = null
        public var notebookS3Location: NotebookS3LocationForOutput? = null
        public var outputNotebookFormat: OutputNotebookFormat? = null
        public var outputNotebookS3Location: OutputNotebookS3LocationForOutput? = null
        public var outputNotebookUri: kotlin.String? = null
        public var startTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var status: NotebookExecutionStatus? = null
        public var tags: kotlin.collections.List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NotebookExecution = NotebookExecution(this)

        /**
         * Returns the builder unchanged. It is internal and build does not call it, so it has no
         * effect on objects made through invoke.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

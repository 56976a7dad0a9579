/*
 * Holds an S3 bucket and key as read-only, nullable strings. The companion invoke creates a
 * Builder, runs the caller's block on it and hands it to the private constructor, which reads each
 * field once; any field the block skips stays null, and build checks nothing.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The S3 location of a notebook execution's input notebook.
 */
public class NotebookS3LocationForOutput private constructor(builder: Builder) {
    public val bucket: kotlin.String? = builder.bucket
    public val key: kotlin.String? = builder.key

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): NotebookS3LocationForOutput = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var bucket: kotlin.String? = null
        public var key: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NotebookS3LocationForOutput = NotebookS3LocationForOutput(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

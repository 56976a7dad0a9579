/*
 * Holds a step failure's reason, message and log file location as nullable strings.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The details of a step failure.
 */
public class FailureDetails private constructor(builder: Builder) {
    /**
     * Plain string; not parsed into a path or URI here.
     */
    public val logFile: kotlin.String? = builder.logFile
    public val message: kotlin.String? = builder.message
    public val reason: kotlin.String? = builder.reason

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): FailureDetails = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var logFile: kotlin.String? = null
        public var message: kotlin.String? = null
        public var reason: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): FailureDetails = FailureDetails(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * This exception occurs when there is something wrong with user input.
 */
public class InvalidRequestException private constructor(builder: Builder) : EmrException(builder.message) {
    /** The error code associated with the exception. */
    public val errorCode: kotlin.String? = builder.errorCode

    @SdkDsl
    public class Builder {
        /**
         * Kept as plain text, not mapped to a typed code. Message goes to EmrException's
         * constructor, and errorCode stays on this class.
         */
        public var errorCode: kotlin.String? = null
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InvalidRequestException = InvalidRequestException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

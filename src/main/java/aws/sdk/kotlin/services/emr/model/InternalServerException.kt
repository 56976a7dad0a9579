package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * This exception occurs when there is an internal failure in the Amazon EMR service.
 */
public class InternalServerException private constructor(builder: Builder) : EmrException(builder.message) {
    @SdkDsl
    public class Builder {
        /**
         * Passed to EmrException at construction and never read again. This message is the only
         * detail this exception carries.
         */
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InternalServerException = InternalServerException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

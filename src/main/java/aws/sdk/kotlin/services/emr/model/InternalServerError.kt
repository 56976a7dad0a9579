package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Indicates that an error occurred while processing the request and that the request was not
 * completed.
 */
public class InternalServerError private constructor(builder: Builder) : EmrException(null) {
    /**
     * The builder has no fields, so this exception always reaches EmrException with a null
     * message.
     */
    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InternalServerError = InternalServerError(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base class for the errors of the EMR service. An error code with no class of its own arrives as
 * this class, carrying the service's message.
 */
public open class EmrException : ServiceException {
    /**
     * Passes a null cause. Use the two-argument form to keep an underlying exception.
     */
    public constructor(message: kotlin.String?) : super(message, null)

    public constructor(message: kotlin.String?, cause: kotlin.Throwable?) : super(message, cause)
}

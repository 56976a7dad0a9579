// Stand-in for the runtime library that the code imports: the base of service exceptions, which
// holds the error metadata that setAseErrorMetadata records.
package aws.smithy.kotlin.runtime

import aws.smithy.kotlin.runtime.awsprotocol.json.ErrorDetails
import aws.smithy.kotlin.runtime.http.HttpResponse

public open class ServiceException(message: String?, cause: Throwable?) : RuntimeException(message, cause) {
    /** The error code and message that the service sent, if they could be read. */
    public var errorDetails: ErrorDetails? = null

    /** The response that carried the error. */
    public var response: HttpResponse? = null
}

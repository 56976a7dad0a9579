/*
 * Converts a failed update-studio-session-mapping reply into a thrown exception. The error code is
 * read from headers and payload, and it selects a matching exception deserializer. Unknown codes
 * become a plain EmrException carrying the parsed message. In every path, error metadata is
 * attached before the throw.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.EmrException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwUpdateStudioSessionMappingError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The payload has already been read, so it is reattached to a copied response that later
    // deserializers and the metadata step can read again.
    val wrappedResponse = call.response.withPayload(payload)
    val callWithBody = call.copy(
            response = wrappedResponse
    )
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, the parse failure is kept as the cause, and metadata
        // is set with null error details.
        throw EmrException("Failed to parse response as 'awsJson1_1' error", ex).also { setAseErrorMetadata(it, callWithBody.response, null) }
    }
    val exception = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, callWithBody, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, callWithBody, payload)
        else -> EmrException(errorDetails.message)
    }
    // Metadata comes from the wrapped response, so it is attached whichever branch built the
    // exception.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

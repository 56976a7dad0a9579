/*
 * Turns the HTTP response of a RemoveTags call into either an empty RemoveTagsResponse or a thrown
 * exception. A non-success status goes to throwRemoveTagsError, which buffers the body and parses
 * the error code and message. Two known codes go to their own exception deserializers, and any
 * other code becomes a generic EmrException. AWS error metadata is attached to the exception
 * before it is thrown.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.EmrException
import aws.sdk.kotlin.services.emr.model.RemoveTagsResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RemoveTagsOperationDeserializer : HttpDeserialize<RemoveTagsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): RemoveTagsResponse =
        if (!call.response.status.isSuccess()) {
            throwRemoveTagsError(context, call)
        } else {
            // On success the body is never read, and the result is built from an empty builder
            // after correctErrors runs.
            val builder = RemoveTagsResponse.Builder()
            builder.correctErrors()
            builder.build()
        }
}

internal suspend fun throwRemoveTagsError(context: ExecutionContext, call: HttpCall): Nothing {
    // The known-code deserializers get wrappedCall, whose response serves these buffered bytes,
    // instead of the original call.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // If the headers and payload cannot be parsed, the parse failure becomes the cause of a
        // generic EmrException that carries metadata but no error details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        throw EmrException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    val exception = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall)
        else -> EmrException(errorDetails.message)
    }
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/*
 * Maps a failed SetVisibleToAllUsers HTTP response to a thrown EmrException, using the same steps
 * as the termination-protection error path. It buffers the body, parses the code and message,
 * chooses an exception type and attaches response metadata. Every path throws.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.EmrException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwSetVisibleToAllUsersError(context: ExecutionContext, call: HttpCall): Nothing {
    // The bytes are buffered so the wrapped call can hand the payload again to
    // InternalServerErrorDeserializer.
    val body = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(body)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, body)
    } catch (ex: Exception) {
        // this is a client error such as invalid json payload etc
        throw EmrException("Failed to parse response as 'awsJson1_1' error", ex).also {
            // Unparseable error bodies throw here with null details, so the code-based mapping
            // below is skipped.
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Only the code "InternalServerError" selects a dedicated exception; any other code falls back
    // to EmrException with the parsed message.
    val ex = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall)
        else -> EmrException(errorDetails.message)
    }

    // Both branches receive the response and the parsed error details before the throw.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

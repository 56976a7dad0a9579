/*
 * Turns a failed PutBlockPublicAccessConfiguration HTTP response into a thrown exception. The body
 * is read once into memory, the error code and message are parsed from the headers and payload,
 * and the code picks a specific exception deserializer or falls back to a generic EmrException.
 * Every path ends in a throw, so the function returns Nothing.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.EmrException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwPutBlockPublicAccessConfigurationError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the buffered body, because readAll has already consumed the original
    // stream and the specific deserializers must read it again.
    val callWithBody = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // If the error envelope can't be parsed, the parse failure becomes the cause of an
        // EmrException and metadata is attached without error details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val fallbackEx = EmrException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(fallbackEx, wrappedResponse, null)
        throw fallbackEx
    }

    when (errorDetails.code) {
        "InternalServerException" -> {
            val deserializer = InternalServerExceptionDeserializer()
            val ex = deserializer.deserialize(context, callWithBody)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        "InvalidRequestException" -> {
            val deserializer = InvalidRequestExceptionDeserializer()
            val ex = deserializer.deserialize(context, callWithBody)
            setAseErrorMetadata(ex, wrappedResponse, errorDetails)
            throw ex
        }
        else -> {
            // Any other code, including an unrecognized one, still surfaces as an EmrException
            // carrying the server's message.
            val baseException = EmrException(errorDetails.message)
            setAseErrorMetadata(baseException, wrappedResponse, errorDetails)
            throw baseException
        }
    }
}

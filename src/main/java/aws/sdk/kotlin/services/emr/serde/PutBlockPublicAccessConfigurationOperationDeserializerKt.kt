/*
 * Converts a failed block-public-access put reply into a thrown exception. It parses the error
 * code and message from the headers and payload, then picks an exception deserializer by code or
 * falls back to a generic service exception. It attaches error metadata and throws.
 */
@file:JvmName("PutBlockPublicAccessConfigurationOperationDeserializerKt")

package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.EmrException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwPutBlockPublicAccessConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped call carries the payload that has already been read, and it is handed to the
    // code-specific deserializers below.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(
        response = wrappedResponse
    )

    // If the error body cannot be parsed, the function throws a generic exception that wraps the
    // cause, with metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        val err = EmrException("Failed to parse response as 'awsJson1_1' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    // An unknown code keeps only the parsed message.
    val ex = when(errorDetails.code) {
            "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
            else -> EmrException(errorDetails.message)
    }

    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/*
 * Handles the StartNotebookExecution reply. One function turns an error response into a thrown
 * exception, choosing the exception type from the parsed error code. The other copies
 * NotebookExecutionId from a success body into a response builder.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.EmrException
import aws.sdk.kotlin.services.emr.model.StartNotebookExecutionResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwStartNotebookExecutionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries a response that holds the payload bytes, so the exception
    // deserializers and the metadata step below read the body from it.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, an EmrException wrapping the parse failure is thrown
    // instead. It gets metadata attached but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw EmrException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Only the two listed codes get specific exception types. Any other code becomes a plain
    // EmrException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EmrException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills the given builder in place and returns nothing. Keys other than NotebookExecutionId are
 * skipped, and a body without that key leaves the field unset.
 */
internal fun deserializeStartNotebookExecutionOperationBody(builder: StartNotebookExecutionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val NotebookExecutionIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NotebookExecutionId"))

    val objDescriptor = SdkObjectDescriptor.build {
        field(NotebookExecutionIdDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NotebookExecutionIdDescriptor.index -> builder.notebookExecutionId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Turns CreateStudio responses into results. throwCreateStudioError parses an error response,
 * picks a typed exception by its error code, attaches error metadata and throws it.
 * deserializeCreateStudioOperationBody fills a response builder from the StudioId and Url fields
 * of a successful JSON body.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.CreateStudioResponse
import aws.sdk.kotlin.services.emr.model.EmrException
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

/**
 * Has no normal return: each branch below throws.
 */
internal fun throwCreateStudioError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // If the error body cannot be parsed, an EmrException wrapping the cause is thrown, with
        // null error details in its metadata.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw EmrException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // The code selects the exception. For example, InternalServerException uses
    // InternalServerExceptionDeserializer, while an unlisted code yields a generic EmrException
    // holding just the message.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EmrException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateStudioOperationBody(builder: CreateStudioResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val StudioIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StudioId"))
    val UrlDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Url"))

    val objDescriptor = SdkObjectDescriptor.build {
        field(StudioIdDescriptor)
        field(UrlDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            // Fields arrive in any order and are matched by descriptor index. Unknown keys are
            // skipped, and null ends the loop once the object is exhausted.
            when(findNextFieldIndex()) {
                StudioIdDescriptor.index -> builder.studioId = deserializeString()
                UrlDescriptor.index -> builder.url = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

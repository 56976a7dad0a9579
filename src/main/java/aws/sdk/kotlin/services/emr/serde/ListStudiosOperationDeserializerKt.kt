/*
 * Holds both halves of reading a list-studios response: throwListStudiosError maps a failed call
 * to an exception, and deserializeListStudiosOperationBody fills a response builder from a JSON
 * success body. Both are called by the operation deserializer after it checks the HTTP status.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.EmrException
import aws.sdk.kotlin.services.emr.model.ListStudiosResponse
import aws.sdk.kotlin.services.emr.model.StudioSummary
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The Nothing return type means every path throws. The response is wrapped with the already-read
 * payload so the exception deserializers and the error metadata can read the body again.
 */
internal fun throwListStudiosError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error headers or body cannot be parsed, a generic EmrException carrying the cause is
    // thrown, with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw EmrException("Failed to parse response as 'awsJson1_1' error", ex)
            .also { it.setAseErrorMetadata(wrappedCall.response, null) }
    }

    // Known error codes get their own exception types, and any other code becomes a plain
    // EmrException with the parsed message.
    val exception: EmrException = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EmrException(errorDetails.message)
    }

    exception.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw exception
}

private val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Marker"))

private val STUDIOS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Studios"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(MARKER_DESCRIPTOR)
    field(STUDIOS_DESCRIPTOR)
}

internal fun deserializeListStudiosOperationBody(builder: ListStudiosResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null at the end of the object. Unknown
        // keys are skipped, so extra fields from the service do not break parsing.
        loop@while(true) {
            when (findNextFieldIndex()) {
                MARKER_DESCRIPTOR.index -> builder.marker = deserializeString()
                STUDIOS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<StudioSummary>()
                    deserializer.deserializeList(STUDIOS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A JSON null inside Studios is rejected with a
                            // DeserializationException instead of being added as a null element,
                            // and an empty array yields an empty list.
                            val el0 = if (nextHasValue()) {
                                deserializeStudioSummaryDocument(deserializer)
                            } else throw DeserializationException("Invalid server response, missing required field from 'Studios'.")
                            col0.add(el0)
                        }
                    }
                    builder.studios = col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

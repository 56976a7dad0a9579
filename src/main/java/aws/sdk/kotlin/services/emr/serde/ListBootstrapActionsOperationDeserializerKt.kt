/*
 * Turns the HTTP response of the ListBootstrapActions call into either a thrown service exception
 * or fields on a ListBootstrapActionsResponse builder. On the error path it parses the error code
 * and message, picks an exception type by code, and attaches error metadata before throwing. On
 * the success path it walks the top-level JSON object once, filling bootstrapActions and marker
 * and skipping any other key.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.Command
import aws.sdk.kotlin.services.emr.model.EmrException
import aws.sdk.kotlin.services.emr.model.ListBootstrapActionsResponse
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

internal fun throwListBootstrapActionsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The code-specific exception deserializers and the metadata step receive this wrapped call
    // and response, built from the payload that was already read, rather than the original call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, the parse failure is kept as the cause and
        // metadata is attached with no error details, so the caller still gets an EmrException.
        throw EmrException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Only the two listed codes map to their own types; any other code, or no code at all, falls
    // back to a plain EmrException carrying the parsed message.
    val exception = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EmrException(errorDetails.message)
    }
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeListBootstrapActionsOperationBody(builder: ListBootstrapActionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val BOOTSTRAPACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("BootstrapActions"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Marker"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BOOTSTRAPACTIONS_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
    }

    // Keys are read in any order: findNextFieldIndex yields the matching descriptor index, or null
    // at the end of the object, and any other key is skipped. For example,
    // {"Marker":"m","Extra":1} sets only marker to "m".
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                BOOTSTRAPACTIONS_DESCRIPTOR.index -> builder.bootstrapActions =
                    deserializer.deserializeList(BOOTSTRAPACTIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<Command>()
                        while (hasNextElement()) {
                            // A null list entry is rejected rather than stored, so [{...}, null]
                            // fails the whole response with a DeserializationException.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'BootstrapActions'.")
                            }
                            val el0 = deserializeCommandDocument(deserializer)
                            col0.add(el0)
                        }
                        col0
                    }
                MARKER_DESCRIPTOR.index -> builder.marker = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

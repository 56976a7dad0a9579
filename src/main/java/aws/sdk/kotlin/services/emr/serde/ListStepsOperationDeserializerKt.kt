/*
 * Handles both outcomes of a ListSteps call: a failed response becomes a thrown exception chosen
 * by its parsed error code, and a successful JSON body fills a ListStepsResponse builder with
 * Marker and the Steps list. It follows the same logic as the ListSessions functions and differs
 * only in the field names and the element type.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.EmrException
import aws.sdk.kotlin.services.emr.model.ListStepsResponse
import aws.sdk.kotlin.services.emr.model.StepSummary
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
 * If the error body cannot be parsed, an EmrException wrapping the cause is thrown, with metadata
 * from the response but no error details; otherwise the details are attached to whichever
 * exception is chosen.
 */
internal fun throwListStepsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw EmrException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Codes other than the two listed, including an absent code, fall back to EmrException with
    // the parsed message.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EmrException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListStepsOperationBody(builder: ListStepsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MarkerDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Marker"))
    val StepsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Steps"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MarkerDescriptor)
        field(StepsDescriptor)
    }
    // The object is read in one pass: keys may come in any order, unknown keys are skipped, and
    // absent keys leave builder fields unchanged. The loop exits when findNextFieldIndex returns
    // null at the end of the object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MarkerDescriptor.index -> builder.marker = deserializeString()
                StepsDescriptor.index -> builder.steps = deserializer.deserializeList(StepsDescriptor) {
                    val col0 = mutableListOf<StepSummary>()
                    while (hasNextElement()) {
                        // A null entry in Steps fails the whole response instead of being skipped,
                        // so the built list never holds nulls.
                        val el0 = if (nextHasValue()) {
                            deserializeStepSummaryDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'Steps'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Turns an HTTP response for listing release labels into either a ListReleaseLabelsResponse or a
 * thrown EmrException. deserialize checks the status first. On failure,
 * throwListReleaseLabelsError parses the error code and message, picks a specific exception
 * deserializer or falls back to a generic EmrException, and attaches error metadata. On success,
 * deserializeListReleaseLabelsOperationBody reads the JSON body, if present, into a builder, and
 * correctErrors is applied before build.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.EmrException
import aws.sdk.kotlin.services.emr.model.ListReleaseLabelsResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ListReleaseLabelsOperationDeserializer : HttpDeserializer.NonStreaming<ListReleaseLabelsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListReleaseLabelsResponse {
        // This check must come before any body parsing; throwListReleaseLabelsError returns
        // Nothing, so control never reaches the builder on a failed status.
        if (!call.response.status.isSuccess()) {
            throwListReleaseLabelsError(context, call, payload)
        }

        val builder = ListReleaseLabelsResponse.Builder()
        // A null payload leaves every builder field unset.
        payload?.let { deserializeListReleaseLabelsOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListReleaseLabelsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to the response and copied into the call, so the specific error
    // deserializers and the metadata see the same bytes passed in here.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body itself cannot be parsed, the parse failure becomes the cause of a generic
    // EmrException, and metadata is set with no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = EmrException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    // Only two codes map to specific exception types. Any other code, including a null one, yields
    // a plain EmrException carrying the parsed message.
    val ex: EmrException = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)

        else -> EmrException(errorDetails.message)
    }
    // Metadata is attached after the when, so every branch's exception gets it.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)

    throw ex
}

/**
 * Fields are matched by JSON key. Unknown keys are skipped with skipValue, and the loop ends when
 * findNextFieldIndex returns null at the end of the object. A key that appears twice overwrites
 * the earlier value.
 */
internal fun deserializeListReleaseLabelsOperationBody(builder: ListReleaseLabelsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val RELEASELABELS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ReleaseLabels"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(RELEASELABELS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // A JSON null element aborts the whole response rather than being dropped, so
                // ["a", null] throws DeserializationException.
                RELEASELABELS_DESCRIPTOR.index -> builder.releaseLabels = deserializer.deserializeList(RELEASELABELS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else throw DeserializationException("Invalid server response, missing required field from 'ReleaseLabels'.")
                        col0.add(el0)
                    }
                    // The collected list becomes the value assigned to builder.releaseLabels.
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

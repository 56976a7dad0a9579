/*
 * Turns ListSupportedInstanceTypes HTTP responses into either exceptions or a filled response
 * builder. The error function parses the error code, picks a matching exception deserializer or
 * falls back to a generic EmrException, attaches error metadata and throws. The body function
 * reads a JSON object key by key, filling the marker and the list of supported instance types.
 */
@file:JvmName("ListSupportedInstanceTypesOperationDeserializerKt")

package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.EmrException
import aws.sdk.kotlin.services.emr.model.ListSupportedInstanceTypesResponse
import aws.sdk.kotlin.services.emr.model.SupportedInstanceType
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwListSupportedInstanceTypesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rewrapped with the payload bytes so the exception deserializers can read it
    // again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the headers and payload cannot be parsed as an error at all, the parse failure is kept as
    // the cause and metadata is attached with no error details, since none were found.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = EmrException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // The code is matched exactly; a code that matches neither name, or a missing one, takes the
    // generic branch, which keeps only the parsed message.
    when (errorDetails.code) {
        "InternalServerException" -> {
            val err = InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            // Each branch attaches metadata from the wrapped response and the parsed details
            // before throwing, so every exception type carries the same response metadata.
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "InvalidRequestException" -> {
            val err = InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        else -> {
            val err = EmrException(errorDetails.message)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
    }
}

internal fun deserializeListSupportedInstanceTypesOperationBody(builder: ListSupportedInstanceTypesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are rebuilt on every call; their indices are what findNextFieldIndex reports for
    // the two known keys.
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Marker"))
    val SUPPORTEDINSTANCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SupportedInstanceTypes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MARKER_DESCRIPTOR)
        field(SUPPORTEDINSTANCETYPES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null once the object ends, which breaks the loop, and
            // unknown keys are skipped together with their values; a key seen twice overwrites the
            // earlier value.
            when (findNextFieldIndex()) {
                MARKER_DESCRIPTOR.index -> builder.marker = deserializeString()
                SUPPORTEDINSTANCETYPES_DESCRIPTOR.index -> builder.supportedInstanceTypes = deserializer.deserializeList(SUPPORTEDINSTANCETYPES_DESCRIPTOR) {
                    val col0 = mutableListOf<SupportedInstanceType>()
                    while (hasNextElement()) {
                        // JSON nulls are consumed and dropped, so an array like [A, null, B]
                        // yields the two-item list [A, B], and an empty array yields an empty list
                        // rather than null.
                        val el0 = if (nextHasValue()) {
                            deserializeSupportedInstanceTypeDocument(deserializer)
                        } else {
                            deserializeNull()
                            null
                        }
                        if (el0 != null) {
                            col0.add(el0)
                        }
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Holds the JSON helpers behind the get-session deserializer. Failed calls are parsed for an error
 * code and message, and mapped to a typed exception or to EmrException. That exception gets
 * response metadata and is thrown. Successful bodies have their single Session object read into
 * the response builder.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.EmrException
import aws.sdk.kotlin.services.emr.model.GetSessionResponse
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
 * Declared to return Nothing: every path ends in a throw.
 */
internal fun ExecutionContext.throwGetSessionError(call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val baseErr = EmrException("Failed to parse response as 'awsJson1_1' error", ex)
        baseErr.setAseErrorMetadata(wrappedCall.response, null)
        throw baseErr
    }

    // Only the two listed codes map to typed exceptions; any other or missing code yields
    // EmrException with the parsed message.
    val deserializer = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer()
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer()
        else -> null
    }
    val baseErr = if (deserializer != null) {
        deserializer.deserialize(this, wrappedCall, payload)
    } else {
        EmrException(errorDetails.message)
    }
    // Metadata goes on the chosen exception whichever branch produced it, using the response that
    // carries the payload.
    baseErr.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw baseErr
}

internal fun GetSessionResponse.Builder.deserializeGetSessionOperationBody(payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    // The index of this descriptor is what findNextFieldIndex returns when the JSON name Session
    // is found.
    val SESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Session"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SESSION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested Session object is read by its own document reader over this same
                // deserializer.
                SESSION_DESCRIPTOR.index -> session = deserializeSessionDocument(deserializer)

                // The loop ends when no fields remain; any other key has its value skipped rather
                // than causing an error.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

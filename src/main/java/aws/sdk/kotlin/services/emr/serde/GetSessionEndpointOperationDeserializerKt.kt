/*
 * Holds the two JSON helpers behind the session-endpoint deserializer. The error path re-attaches
 * the payload to the response and parses the error code and message. It then picks a typed
 * exception deserializer by code, or falls back to EmrException, attaches metadata and throws. The
 * success path describes four body fields and reads them from the JSON object into the response
 * builder in whatever order they arrive.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.EmrException
import aws.sdk.kotlin.services.emr.model.GetSessionEndpointResponse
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Never returns normally: the parse-failure branch and the final step both end in a throw.
 */
internal fun ExecutionContext.throwGetSessionEndpointError(call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The typed deserializers and the metadata step both receive this copy, whose response carries
    // the same payload bytes passed in here.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val baseErr = EmrException("Failed to parse response as 'awsJson1_1' error", ex)
        baseErr.setAseErrorMetadata(wrappedCall.response, null)
        throw baseErr
    }

    // Only these two codes get typed exceptions; any other code, including a null one, falls to a
    // plain EmrException built from the parsed message.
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
    // Metadata is attached to whichever exception was chosen, so typed and fallback errors both
    // carry the response and the parsed details.
    baseErr.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw baseErr
}

internal fun GetSessionEndpointResponse.Builder.deserializeGetSessionEndpointOperationBody(payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    // Descriptors are rebuilt on each call, and findNextFieldIndex reports a matching JSON name as
    // the index of its descriptor.
    val AUTHTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AuthToken"))
    val AUTHTOKENEXPIRATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("AuthTokenExpirationTime"))
    val CREDENTIALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Credentials"))
    val ENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Endpoint"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHTOKEN_DESCRIPTOR)
        field(AUTHTOKENEXPIRATIONTIME_DESCRIPTOR)
        field(CREDENTIALS_DESCRIPTOR)
        field(ENDPOINT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                AUTHTOKEN_DESCRIPTOR.index -> authToken = deserializeString()

                // The expiration is read as a count of seconds since the epoch, for example 90
                // becomes 90 seconds after it.
                AUTHTOKENEXPIRATIONTIME_DESCRIPTOR.index -> authTokenExpirationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)

                // The nested object is handed to a separate document reader that shares this same
                // deserializer.
                CREDENTIALS_DESCRIPTOR.index -> credentials = deserializeCredentialsDocument(deserializer)

                ENDPOINT_DESCRIPTOR.index -> endpoint = deserializeString()

                // A null index marks the end of the object and stops the loop; unknown names are
                // skipped, so extra response fields do not fail parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Turns a failed ListSessions HTTP response into a thrown exception, and fills a
 * ListSessionsResponse builder from a successful JSON body. The error path reads an error code and
 * message, then picks a typed deserializer by that code or falls back to the service's base
 * exception, and it ends by throwing in every case. The body path walks the top-level JSON object
 * once. It writes NextToken and Sessions into the builder and skips any other key.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.EmrException
import aws.sdk.kotlin.services.emr.model.ListSessionsResponse
import aws.sdk.kotlin.services.emr.model.Session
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
 * The function is declared to return Nothing: either the parse step throws its own wrapped
 * exception, or the chosen exception is thrown at the end. The payload is wrapped back into the
 * response so that the typed deserializers and the error metadata get the same bytes through the
 * call.
 */
internal fun throwListSessionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw EmrException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Only the two listed codes map to typed exceptions; any other code, or a missing one, gives a
    // plain EmrException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EmrException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListSessionsOperationBody(builder: ListSessionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val SessionsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Sessions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NextTokenDescriptor)
        field(SessionsDescriptor)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NextTokenDescriptor.index -> builder.nextToken = deserializeString()
                // Each element must be a non-null object, so a JSON null inside Sessions aborts
                // the whole parse instead of being dropped; a repeated Sessions key replaces the
                // earlier list.
                SessionsDescriptor.index -> builder.sessions = deserializer.deserializeList(SessionsDescriptor) {
                    val col0 = mutableListOf<Session>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeSessionDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'Sessions'.")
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

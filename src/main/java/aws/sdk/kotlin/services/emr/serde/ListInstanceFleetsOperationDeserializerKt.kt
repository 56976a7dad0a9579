/*
 * Handles both outcomes of a ListInstanceFleets call: throwListInstanceFleetsError maps a failed
 * response to an EmrException and throws it, while deserializeListInstanceFleetsOperationBody
 * fills a response builder from a successful JSON body.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.EmrException
import aws.sdk.kotlin.services.emr.model.ListInstanceFleetsResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

internal fun throwListInstanceFleetsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries the payload bytes as its response, so the specific exception
    // deserializers below can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error code and message cannot be parsed, a generic EmrException is thrown with the
    // parse failure as its cause and null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = EmrException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Only these two codes get specific exception types; any other code becomes a plain
    // EmrException carrying the server's message.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EmrException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListInstanceFleetsOperationBody(builder: ListInstanceFleetsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val INSTANCEFLEETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("InstanceFleets"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Marker"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSTANCEFLEETS_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
    }

    // Each pass asks for the next known key: null means the object has ended, and an unrecognised
    // key has its value skipped, so extra fields don't fail parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                INSTANCEFLEETS_DESCRIPTOR.index -> builder.instanceFleets = buildList {
                    deserializer.deserializeList(INSTANCEFLEETS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element inside the array is rejected instead of being added
                            // to the list.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'InstanceFleets'.")
                            val el0 = deserializeInstanceFleetDocument(deserializer)
                            add(el0)
                        }
                    }
                }

                MARKER_DESCRIPTOR.index -> builder.marker = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Holds the JSON parsing steps behind the listing response deserializer. The error routine reads
 * the whole body, asks the REST-JSON error reader for an error code and message, and always throws
 * an exception matching that code. The body routine walks a success payload key by key and fills
 * the response builder, parsing each element of the group list with the per-group document reader.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.EmrException
import aws.sdk.kotlin.services.emr.model.InstanceGroup
import aws.sdk.kotlin.services.emr.model.ListInstanceGroupsResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwListInstanceGroupsError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // The wrapped response carries the bytes already read here, so the per-code deserializers
    // below get a call whose body is this same payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw EmrException("Failed to parse response as 'awsJson1_1' error", ex)
            .also { it.setAseErrorMetadata(wrappedResponse, null) }
    }

    // Only two codes map to typed exceptions. Any other code falls through to a generic
    // EmrException carrying the parsed message.
    when (errorDetails.code) {
        "InternalServerException" -> throw InternalServerExceptionDeserializer().deserialize(context, wrappedCall).also { it.setAseErrorMetadata(wrappedResponse, errorDetails) }
        "InvalidRequestException" -> throw InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall).also { it.setAseErrorMetadata(wrappedResponse, errorDetails) }

        else -> throw EmrException(errorDetails.message).also { it.setAseErrorMetadata(wrappedResponse, errorDetails) }
    }
}

internal fun deserializeListInstanceGroupsOperationBody(builder: ListInstanceGroupsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val INSTANCEGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("InstanceGroups"))

    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Marker"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSTANCEGROUPS_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
    }

    // findNextFieldIndex reports which registered descriptor matched the next JSON key, by that
    // descriptor's index.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The list is built and assigned as a whole, so a repeated InstanceGroups key
                // replaces the earlier value. JSON null elements are consumed and dropped, so [g1,
                // null, g2] yields two groups.
                INSTANCEGROUPS_DESCRIPTOR.index -> builder.instanceGroups = buildList<InstanceGroup> {
                    deserializer.deserializeList(INSTANCEGROUPS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeInstanceGroupDocument(deserializer)
                                add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                }
                MARKER_DESCRIPTOR.index -> builder.marker = deserializeString()
                // null means the object has no more keys. Unknown keys are skipped, so extra
                // fields in a response don't stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

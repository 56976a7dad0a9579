/*
 * Turns the JSON reply of an AddInstanceGroups call into either a thrown exception or values on an
 * AddInstanceGroupsResponse.Builder. On the error path, the code and message are read from the
 * headers and body, and the code selects which exception is thrown. Every thrown exception gets
 * the wrapped response and the parsed details attached as metadata. On the success path, the JSON
 * object is walked key by key and matched against descriptors built on each call, and any field
 * missing from the body stays unset on the builder.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.AddInstanceGroupsResponse
import aws.sdk.kotlin.services.emr.model.EmrException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * This always throws. The body has already been read into payload, so the bytes are kept for the
 * typed error deserializer and the error metadata.
 */
internal fun throwAddInstanceGroupsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // re-wrap the payload so that it can still be used later
    val wrappedResponse = call.response.withPayload(payload)
    // wrappedCall carries the re-wrapped response, so the typed error deserializer reads the same
    // bytes again instead of the consumed stream.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the code and message cannot be read, for example because the body is not JSON, a
        // generic EmrException is thrown with null details, so callers still receive the response
        // metadata.
        val err = EmrException("Failed to parse response as 'awsJson1_1' error", ex)
        err.setAseErrorMetadata(wrappedResponse, null)
        throw err
    }
    when {
        // Only "InternalServerError" maps to a typed exception; any other code, unknown ones
        // included, becomes an EmrException carrying the server's message.
        errorDetails.code == "InternalServerError" -> {
            val deserializer = InternalServerErrorDeserializer()
            val err = deserializer.deserialize(context, wrappedCall, payload)
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
        else -> {
            val err = EmrException(errorDetails.message)
            err.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw err
        }
    }
}

internal fun deserializeAddInstanceGroupsOperationBody(builder: AddInstanceGroupsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CLUSTERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClusterArn"))
    val INSTANCEGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("InstanceGroupIds"))
    val JOBFLOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JobFlowId"))
    // Registering the three field descriptors here lets findNextFieldIndex match JSON keys to them
    // by index.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLUSTERARN_DESCRIPTOR)
        field(INSTANCEGROUPIDS_DESCRIPTOR)
        field(JOBFLOWID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object has ended; keys with no descriptor fall to skipValue,
            // so extra fields in the reply do not stop parsing.
            when (findNextFieldIndex()) {
                CLUSTERARN_DESCRIPTOR.index -> builder.clusterArn = deserializeString()
                INSTANCEGROUPIDS_DESCRIPTOR.index -> builder.instanceGroupIds = deserializer.deserializeList(INSTANCEGROUPIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // JSON null elements are consumed and then dropped by continue, so ["a",
                        // null, "b"] becomes ["a", "b"].
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            deserializeNull()
                            null
                        } ?: continue
                        col0.add(el0)
                    }
                    col0
                }
                JOBFLOWID_DESCRIPTOR.index -> builder.jobFlowId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

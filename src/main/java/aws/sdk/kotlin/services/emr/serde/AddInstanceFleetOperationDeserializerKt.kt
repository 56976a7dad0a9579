/*
 * Parses AddInstanceFleet replies from JSON: one function maps a failed reply to a typed
 * exception, and the other copies the known members of a successful body into the response
 * builder. Both are called only from AddInstanceFleetOperationDeserializer, which chooses between
 * them by HTTP status.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.AddInstanceFleetResponse
import aws.sdk.kotlin.services.emr.model.EmrException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwAddInstanceFleetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The buffered payload is attached to a copy of the call, so the exception deserializers and
    // the error metadata get a response that still carries the body.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, the parse failure is kept as the cause, and
        // metadata is set with no error details.
        val ee = EmrException("Failed to parse response as 'awsJson1_1' error", ex)
        ee.setAseErrorMetadata(wrappedCall.response, null)
        throw ee
    }

    // The exception type is picked from the parsed error code; any code not listed falls back to a
    // generic EmrException carrying only the parsed message.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EmrException(errorDetails.message)
    }

    // Metadata is taken from the payload-carrying response and the parsed details, so every thrown
    // exception has both.
    ex.setAseErrorMetadata(response, errorDetails)
    throw ex
}

internal fun deserializeAddInstanceFleetOperationBody(builder: AddInstanceFleetResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CLUSTERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClusterArn"))
    val CLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClusterId"))
    val INSTANCEFLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceFleetId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLUSTERARN_DESCRIPTOR)
        field(CLUSTERID_DESCRIPTOR)
        field(INSTANCEFLEETID_DESCRIPTOR)
    }
    // Fields are read in whatever order they appear; findNextFieldIndex gives null at the end of
    // the object. For example, {"ClusterId":"j-1","Extra":5} sets clusterId, skips Extra and then
    // stops.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CLUSTERARN_DESCRIPTOR.index -> builder.clusterArn = deserializeString()
                CLUSTERID_DESCRIPTOR.index -> builder.clusterId = deserializeString()
                INSTANCEFLEETID_DESCRIPTOR.index -> builder.instanceFleetId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

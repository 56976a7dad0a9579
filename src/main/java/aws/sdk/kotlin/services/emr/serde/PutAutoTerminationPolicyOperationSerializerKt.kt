/*
 * Builds the JSON request body for the put-auto-termination-policy call. It declares descriptors
 * for the two request members, opens one struct, writes each member that is set, closes the struct
 * and returns the bytes. A separate document serializer writes the nested policy object.
 */
@file:JvmName("PutAutoTerminationPolicyOperationSerializerKt")

package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.PutAutoTerminationPolicyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializePutAutoTerminationPolicyOperationBody(context: ExecutionContext, input: PutAutoTerminationPolicyRequest): ByteArray {
    val serializer = JsonSerializer()
    val AUTOTERMINATIONPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AutoTerminationPolicy"))
    val CLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClusterId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOTERMINATIONPOLICY_DESCRIPTOR)
        field(CLUSTERID_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null member is skipped rather than written as JSON null. For example, with only a
        // cluster id set, the body holds just ClusterId, and with neither set it is an empty
        // object.
        input.autoTerminationPolicy?.let { field(AUTOTERMINATIONPOLICY_DESCRIPTOR, it, ::serializeAutoTerminationPolicyDocument) }
        input.clusterId?.let { field(CLUSTERID_DESCRIPTOR, it) }
    }
    .endStruct()
    return serializer.toByteArray()
}

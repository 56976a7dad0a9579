/*
 * Writes an AddInstanceFleetRequest as a JSON object with ClusterId and InstanceFleet members, and
 * a null member is left out entirely.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.AddInstanceFleetRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeAddInstanceFleetOperationBody(context: ExecutionContext, input: AddInstanceFleetRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClusterId"))
    // InstanceFleet is a Struct kind, so its contents are written by the nested
    // serializeInstanceFleetConfigDocument and not as a plain value.
    val INSTANCEFLEET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InstanceFleet"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLUSTERID_DESCRIPTOR)
        field(INSTANCEFLEET_DESCRIPTOR)
    }
    val objWriter = serializer.beginStruct(OBJ_DESCRIPTOR)
    // With clusterId "j-1" and instanceFleet null, the output is {"ClusterId":"j-1"}.
    input.clusterId?.let { field -> objWriter.field(CLUSTERID_DESCRIPTOR, field) }
    input.instanceFleet?.let { field -> objWriter.field(INSTANCEFLEET_DESCRIPTOR, field, ::serializeInstanceFleetConfigDocument) }
    // The struct must be closed before toByteArray, or the returned bytes would hold an
    // unterminated object.
    objWriter.endStruct()
    return serializer.toByteArray()
}

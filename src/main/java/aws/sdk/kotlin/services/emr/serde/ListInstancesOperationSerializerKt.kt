/*
 * Builds the JSON body for a ListInstancesRequest and returns it as bytes. A fresh JsonSerializer
 * is filled with the request's non-null properties in the order of the calls inside
 * serializeStruct. Enum values are written as their string form. The bytes are taken only after
 * serializeStruct has closed the object.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ListInstancesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeListInstancesOperationBody(context: ExecutionContext, input: ListInstancesRequest): ByteArray {
    val serializer = JsonSerializer()

    val CLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClusterId"))
    val INSTANCEFLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceFleetId"))
    val INSTANCEFLEETTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("InstanceFleetType"))
    val INSTANCEGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceGroupId"))
    val INSTANCEGROUPTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("InstanceGroupTypes"))
    val INSTANCESTATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("InstanceStates"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Marker"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLUSTERID_DESCRIPTOR)
        field(INSTANCEFLEETID_DESCRIPTOR)
        field(INSTANCEFLEETTYPE_DESCRIPTOR)
        field(INSTANCEGROUPID_DESCRIPTOR)
        field(INSTANCEGROUPTYPES_DESCRIPTOR)
        field(INSTANCESTATES_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.clusterId?.let { field(CLUSTERID_DESCRIPTOR, it) }
        input.instanceFleetId?.let { field(INSTANCEFLEETID_DESCRIPTOR, it) }
        // An enum is written through its value string, not its Kotlin name.
        input.instanceFleetType?.let { field(INSTANCEFLEETTYPE_DESCRIPTOR, it.value) }
        input.instanceGroupId?.let { field(INSTANCEGROUPID_DESCRIPTOR, it) }
        // Both enum lists become arrays of their value strings. A non-null empty list writes an
        // empty array, while null omits the key.
        input.instanceGroupTypes?.let { instanceGroupTypes ->
            listField(INSTANCEGROUPTYPES_DESCRIPTOR) {
                for (el0 in instanceGroupTypes) serializeString(el0.value)
            }
        }
        input.instanceStates?.let { instanceStates ->
            listField(INSTANCESTATES_DESCRIPTOR) {
                for (el0 in instanceStates) serializeString(el0.value)
            }
        }
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
    }
    // Read after serializeStruct returns, so the closed object is included. An input with every
    // property null yields an object with no keys.
    return serializer.toByteArray()
}

/*
 * Encodes a ListInstanceGroupsRequest as a JSON object with at most two keys, ClusterId and
 * Marker. It returns the bytes that the request serializer wraps as the HTTP body.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.ListInstanceGroupsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeListInstanceGroupsOperationBody(context: ExecutionContext, input: ListInstanceGroupsRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClusterId"))

    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Marker"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLUSTERID_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
    }
    // With both fields null, the struct is still written as an empty JSON object, so the returned
    // bytes are never an empty payload.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // absent fields are left out of the payload
        input.clusterId?.let { field(CLUSTERID_DESCRIPTOR, it) }
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}

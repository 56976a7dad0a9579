/*
 * Writes a ListInstanceFleetsRequest as a JSON object with "ClusterId" and "Marker" keys, leaving
 * out each key whose property is null, and returns the bytes the request body is built from.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ListInstanceFleetsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeListInstanceFleetsOperationBody(context: ExecutionContext, input: ListInstanceFleetsRequest): ByteArray {
    val serializer = JsonSerializer()

    val CLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClusterId"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Marker"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLUSTERID_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // For example, a request with a cluster id and no marker yields an object holding only the
        // "ClusterId" key, and with both properties null the object has no keys.
        input.clusterId?.let { clusterId ->
            field(CLUSTERID_DESCRIPTOR, clusterId)
        }

        input.marker?.let { marker ->
            field(MARKER_DESCRIPTOR, marker)
        }
    }
    return serializer.toByteArray()
}

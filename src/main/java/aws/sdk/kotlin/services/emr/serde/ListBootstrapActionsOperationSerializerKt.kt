/*
 * Serializes a ListBootstrapActionsRequest into the JSON object body that the request serializer
 * sends.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ListBootstrapActionsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeListBootstrapActionsOperationBody(context: ExecutionContext, input: ListBootstrapActionsRequest): ByteArray {
    // The JSON names in these descriptors become the object keys written below, and they are
    // rebuilt on every call.
    val CLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClusterId"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Marker"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLUSTERID_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
    }

    return JsonSerializer().run {
        beginStruct(OBJ_DESCRIPTOR).apply {
            // Null properties are left out rather than written as null: clusterId "j-1" with no
            // marker yields {"ClusterId":"j-1"}, and a request with neither property yields {}.
            input.clusterId?.let { field(CLUSTERID_DESCRIPTOR, it) }
            input.marker?.let { field(MARKER_DESCRIPTOR, it) }
        }.endStruct()
        toByteArray()
    }
}

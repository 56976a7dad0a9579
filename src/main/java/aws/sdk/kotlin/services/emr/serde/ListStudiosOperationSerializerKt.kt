/*
 * Serializes a list-studios request into a JSON object whose only possible key is Marker. The
 * returned bytes become the POST body in ListStudiosOperationSerializer.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ListStudiosRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Marker"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(MARKER_DESCRIPTOR)
}

internal fun serializeListStudiosOperationBody(context: ExecutionContext, input: ListStudiosRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null marker leaves the object with no fields instead of writing a null value.
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

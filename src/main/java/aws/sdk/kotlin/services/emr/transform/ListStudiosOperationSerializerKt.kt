/*
 * Writes a ListStudiosRequest as a JSON object holding at most the Marker field and returns the
 * bytes that ListStudiosOperationSerializer sends as the request body.
 */
@file:JvmName("ListStudiosOperationSerializerKt")

package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.ListStudiosRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeListStudiosOperationBody(context: ExecutionContext, input: ListStudiosRequest): ByteArray {
    val serializer = JsonSerializer()
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Marker"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MARKER_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null marker writes no key, so a request without a marker serializes to an empty
        // object, {}.
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}

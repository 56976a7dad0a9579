/*
 * Builds the JSON request body for listing studio session mappings, writing each of the three
 * request fields only when it is non-null. The descriptors here give the JSON key names, and the
 * serializer writes the fields inside one object.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ListStudioSessionMappingsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val IDENTITYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("IdentityType"))

private val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Marker"))

private val STUDIOID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StudioId"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(IDENTITYTYPE_DESCRIPTOR)
    field(MARKER_DESCRIPTOR)
    field(STUDIOID_DESCRIPTOR)
}

internal fun serializeListStudioSessionMappingsOperationBody(context: ExecutionContext, input: ListStudioSessionMappingsRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written through its value string, not the enum object, and a null identity
        // type leaves the key out entirely.
        input.identityType?.let { field(IDENTITYTYPE_DESCRIPTOR, it.value) }
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
        input.studioId?.let { field(STUDIOID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

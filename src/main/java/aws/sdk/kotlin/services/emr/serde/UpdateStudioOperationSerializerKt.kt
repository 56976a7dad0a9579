/*
 * Turns an UpdateStudioRequest into the bytes of one JSON object. Field descriptors pair each JSON
 * key with its kind, and the object descriptor groups them so beginStruct can open the object.
 * Each non-null request property is then written between beginStruct and endStruct, and the
 * serializer's buffer is returned.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.UpdateStudioRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeUpdateStudioOperationBody(context: ExecutionContext, input: UpdateStudioRequest): ByteArray {
    val serializer = JsonSerializer()

    // These descriptors are rebuilt on every call; they hold only key names and kinds, never
    // request data.
    val DEFAULTS3LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DefaultS3Location"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val ENCRYPTIONKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EncryptionKeyArn"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val STUDIOID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StudioId"))
    val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SubnetIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEFAULTS3LOCATION_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ENCRYPTIONKEYARN_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STUDIOID_DESCRIPTOR)
        field(SUBNETIDS_DESCRIPTOR)
    }

    val objWriter = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null property is left out rather than written as JSON null. For example, a request with
    // only studioId and name set yields an object with just the Name and StudioId keys.
    input.defaultS3Location?.let { objWriter.field(DEFAULTS3LOCATION_DESCRIPTOR, it) }
    input.description?.let { objWriter.field(DESCRIPTION_DESCRIPTOR, it) }
    input.encryptionKeyArn?.let { objWriter.field(ENCRYPTIONKEYARN_DESCRIPTOR, it) }
    input.name?.let { objWriter.field(NAME_DESCRIPTOR, it) }
    input.studioId?.let { objWriter.field(STUDIOID_DESCRIPTOR, it) }
    // Only a null list omits the key; an empty non-null list still writes SubnetIds as an empty
    // array.
    if (input.subnetIds != null) {
        objWriter.listField(SUBNETIDS_DESCRIPTOR) {
            for (el0 in input.subnetIds) {
                serializeString(el0)
            }
        }
    }
    // The object must be closed here, before toByteArray reads the buffer, or the returned JSON
    // would be unterminated.
    objWriter.endStruct()
    return serializer.toByteArray()
}

/*
 * Turns an UpdateStudioSessionMappingRequest into the bytes of one JSON object. Descriptors give
 * each key's name and kind, and the object descriptor groups them for beginStruct. Each non-null
 * property is then written in a fixed order before the object is closed and the buffer returned.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.UpdateStudioSessionMappingRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeUpdateStudioSessionMappingOperationBody(context: ExecutionContext, input: UpdateStudioSessionMappingRequest): ByteArray {
    val serializer = JsonSerializer()

    val IDENTITYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IdentityId"))
    val IDENTITYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IdentityName"))
    // IdentityType is declared as Enum, not String, but the body writes the enum's value string.
    val IDENTITYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("IdentityType"))
    val SESSIONPOLICYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SessionPolicyArn"))
    val STUDIOID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StudioId"))
    // Keys are written in the order of the calls below, not the order of this list, though both
    // follow the same sequence.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDENTITYID_DESCRIPTOR)
        field(IDENTITYNAME_DESCRIPTOR)
        field(IDENTITYTYPE_DESCRIPTOR)
        field(SESSIONPOLICYARN_DESCRIPTOR)
        field(STUDIOID_DESCRIPTOR)
    }

    val objWriter = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Null properties are omitted. For example, a request with only studioId and identityName set
    // yields an object with just the IdentityName and StudioId keys.
    input.identityId?.let { objWriter.field(IDENTITYID_DESCRIPTOR, it) }
    input.identityName?.let { objWriter.field(IDENTITYNAME_DESCRIPTOR, it) }
    input.identityType?.let { objWriter.field(IDENTITYTYPE_DESCRIPTOR, it.value) }
    input.sessionPolicyArn?.let { objWriter.field(SESSIONPOLICYARN_DESCRIPTOR, it) }
    input.studioId?.let { objWriter.field(STUDIOID_DESCRIPTOR, it) }
    // The object must be closed before toByteArray reads the buffer.
    objWriter.endStruct()
    return serializer.toByteArray()
}

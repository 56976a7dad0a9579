/*
 * Builds the JSON request body for the CreateStudio operation and returns it as bytes. Each call
 * creates a fresh JsonSerializer and registers every request field as a descriptor.
 * serializeStruct then writes one object in which each non-null property becomes a key. Strings
 * and booleans are written directly and enums by their value string. SubnetIds becomes an array of
 * strings, and Tags an array of objects written by the Tag document writer. toByteArray is called
 * only after the struct block closes, so the returned bytes hold the complete object.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.CreateStudioRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeCreateStudioOperationBody(context: ExecutionContext, input: CreateStudioRequest): ByteArray {
    // A new serializer per call keeps the bodies of separate requests apart, and its buffer
    // becomes the return value.
    val serializer = JsonSerializer()

    // The JsonSerialName values are the exact keys in the body, so changing one changes what the
    // service receives for that field.
    val AUTHMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("AuthMode"))
    val DEFAULTS3LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DefaultS3Location"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val ENCRYPTIONKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EncryptionKeyArn"))
    val ENGINESECURITYGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EngineSecurityGroupId"))
    val IDCINSTANCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IdcInstanceArn"))
    val IDCUSERASSIGNMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("IdcUserAssignment"))
    val IDPAUTHURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IdpAuthUrl"))
    val IDPRELAYSTATEPARAMETERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IdpRelayStateParameterName"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val SERVICEROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceRole"))
    val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SubnetIds"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val TRUSTEDIDENTITYPROPAGATIONENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("TrustedIdentityPropagationEnabled"))
    val USERROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserRole"))
    val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VpcId"))
    val WORKSPACESECURITYGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WorkspaceSecurityGroupId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHMODE_DESCRIPTOR)
        field(DEFAULTS3LOCATION_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ENCRYPTIONKEYARN_DESCRIPTOR)
        field(ENGINESECURITYGROUPID_DESCRIPTOR)
        field(IDCINSTANCEARN_DESCRIPTOR)
        field(IDCUSERASSIGNMENT_DESCRIPTOR)
        field(IDPAUTHURL_DESCRIPTOR)
        field(IDPRELAYSTATEPARAMETERNAME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SERVICEROLE_DESCRIPTOR)
        field(SUBNETIDS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TRUSTEDIDENTITYPROPAGATIONENABLED_DESCRIPTOR)
        field(USERROLE_DESCRIPTOR)
        field(VPCID_DESCRIPTOR)
        field(WORKSPACESECURITYGROUPID_DESCRIPTOR)
    }

    // Properties are written in the order of these calls, and any null one is omitted rather than
    // sent as null. A request with only name set therefore yields an object with the single key
    // Name.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // authMode is an enum, so its value string is written. The same holds for
        // idcUserAssignment below.
        input.authMode?.let { field(AUTHMODE_DESCRIPTOR, it.value) }
        input.defaultS3Location?.let { field(DEFAULTS3LOCATION_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.encryptionKeyArn?.let { field(ENCRYPTIONKEYARN_DESCRIPTOR, it) }
        input.engineSecurityGroupId?.let { field(ENGINESECURITYGROUPID_DESCRIPTOR, it) }
        input.idcInstanceArn?.let { field(IDCINSTANCEARN_DESCRIPTOR, it) }
        input.idcUserAssignment?.let { field(IDCUSERASSIGNMENT_DESCRIPTOR, it.value) }
        input.idpAuthUrl?.let { field(IDPAUTHURL_DESCRIPTOR, it) }
        input.idpRelayStateParameterName?.let { field(IDPRELAYSTATEPARAMETERNAME_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.serviceRole?.let { field(SERVICEROLE_DESCRIPTOR, it) }
        // This null check is what keeps SubnetIds out of the body. An empty list is not null and
        // is sent as an empty array.
        if (input.subnetIds != null) {
            listField(SUBNETIDS_DESCRIPTOR) {
                for (el0 in input.subnetIds) {
                    serializeString(el0)
                }
            }
        }
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    // asSdkSerializable pairs each tag with serializeTagDocument, so the list
                    // writer can emit that tag as a nested object.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
        input.trustedIdentityPropagationEnabled?.let { field(TRUSTEDIDENTITYPROPAGATIONENABLED_DESCRIPTOR, it) }
        input.userRole?.let { field(USERROLE_DESCRIPTOR, it) }
        input.vpcId?.let { field(VPCID_DESCRIPTOR, it) }
        input.workspaceSecurityGroupId?.let { field(WORKSPACESECURITYGROUPID_DESCRIPTOR, it) }
    }
    // This is called after serializeStruct returns, so the object has already been closed when the
    // bytes are taken.
    return serializer.toByteArray()
}

/*
 * Turns one JSON object describing an EMR Studio into a Studio model by filling a Studio.Builder
 * field by field. The field descriptors map each JSON key to a serial kind, and the object
 * descriptor groups them so deserializeStruct can report which known field comes next. Scalar
 * values are read as strings and converted where needed. The two list fields are read element by
 * element, and each tag object is handed to deserializeTagDocument. The builder is corrected and
 * built only after the whole object has been consumed.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.AuthMode
import aws.sdk.kotlin.services.emr.model.Studio
import aws.sdk.kotlin.services.emr.model.Tag
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Any key missing from the input is never assigned on the builder, so that property keeps whatever
 * the builder started with.
 */
internal fun deserializeStudioDocument(deserializer: Deserializer): Studio {
    val builder = Studio.Builder()
    // Each descriptor pairs the exact JSON key with how its value is encoded, and the key spelling
    // must match the document for the value to reach the builder.
    val AUTHMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("AuthMode"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    val DEFAULTS3LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DefaultS3Location"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val ENGINESECURITYGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EngineSecurityGroupId"))
    val IDPAUTHURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IdpAuthUrl"))
    val IDPRELAYSTATEPARAMETERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IdpRelayStateParameterName"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val SERVICEROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceRole"))
    val STUDIOARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StudioArn"))
    val STUDIOID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StudioId"))
    val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SubnetIds"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val URL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Url"))
    val USERROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserRole"))
    val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VpcId"))
    val WORKSPACESECURITYGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WorkspaceSecurityGroupId"))
    // All seventeen field descriptors are registered here, giving findNextFieldIndex the set of
    // keys it can report by index.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHMODE_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(DEFAULTS3LOCATION_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ENGINESECURITYGROUPID_DESCRIPTOR)
        field(IDPAUTHURL_DESCRIPTOR)
        field(IDPRELAYSTATEPARAMETERNAME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SERVICEROLE_DESCRIPTOR)
        field(STUDIOARN_DESCRIPTOR)
        field(STUDIOID_DESCRIPTOR)
        field(SUBNETIDS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(URL_DESCRIPTOR)
        field(USERROLE_DESCRIPTOR)
        field(VPCID_DESCRIPTOR)
        field(WORKSPACESECURITYGROUPID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until findNextFieldIndex reports no further field. Keys may arrive in any order,
        // and a scalar key that appears twice is assigned twice, so the last value wins.
        loop@while(true) {
            when(findNextFieldIndex()) {
                AUTHMODE_DESCRIPTOR.index -> builder.authMode = deserializeString().let { AuthMode.fromValue(it) }
                // The timestamp arrives as a string of epoch seconds, so "60" becomes the instant
                // one minute after the Unix epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeString().let { Instant.fromEpochSeconds(it) }
                DEFAULTS3LOCATION_DESCRIPTOR.index -> builder.defaultS3Location = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ENGINESECURITYGROUPID_DESCRIPTOR.index -> builder.engineSecurityGroupId = deserializeString()
                IDPAUTHURL_DESCRIPTOR.index -> builder.idpAuthUrl = deserializeString()
                IDPRELAYSTATEPARAMETERNAME_DESCRIPTOR.index -> builder.idpRelayStateParameterName = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                SERVICEROLE_DESCRIPTOR.index -> builder.serviceRole = deserializeString()
                STUDIOARN_DESCRIPTOR.index -> builder.studioArn = deserializeString()
                STUDIOID_DESCRIPTOR.index -> builder.studioId = deserializeString()
                // A new list is created for each occurrence of SubnetIds. An empty JSON array
                // therefore yields an empty list rather than leaving the field unset, and a
                // repeated key replaces any earlier list.
                SUBNETIDS_DESCRIPTOR.index -> builder.subnetIds = run {
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(SUBNETIDS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // null elements are consumed and left out of the list
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                    }
                    col0
                }
                // Tag elements are parsed by deserializeTagDocument on the same deserializer. As
                // with subnet IDs, a null element is consumed and dropped, so [tagA, null, tagB]
                // yields two tags.
                TAGS_DESCRIPTOR.index -> builder.tags = run {
                    val col0 = mutableListOf<Tag>()
                    deserializer.deserializeList(TAGS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeTagDocument(deserializer)
                            } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                    }
                    col0
                }
                URL_DESCRIPTOR.index -> builder.url = deserializeString()
                USERROLE_DESCRIPTOR.index -> builder.userRole = deserializeString()
                VPCID_DESCRIPTOR.index -> builder.vpcId = deserializeString()
                WORKSPACESECURITYGROUPID_DESCRIPTOR.index -> builder.workspaceSecurityGroupId = deserializeString()
                // A null index means the object has ended. Any other index not matched above
                // belongs to a key with no branch, and its value is skipped rather than causing a
                // failure.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after all fields are read and before build, so it sees every value taken
    // from the document.
    builder.correctErrors()
    return builder.build()
}

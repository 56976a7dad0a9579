/*
 * Reads one Studio object from a JSON document and returns it built. Each field descriptor pairs a
 * serial kind with the JSON key it matches, and OBJ_DESCRIPTOR gathers all of them so the struct
 * reader can turn each key it meets into a descriptor index. The loop asks for the next field
 * index, reads the value in the form that field needs, and stores it on a single builder. When the
 * object ends, the builder is passed through correctErrors and then build, and the result is
 * returned.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.AuthMode
import aws.sdk.kotlin.services.emr.model.IdcUserAssignment
import aws.sdk.kotlin.services.emr.model.Studio
import aws.sdk.kotlin.services.emr.model.Tag
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Expects the deserializer to be positioned at a Studio JSON object; nested Tags objects are read
 * through deserializeTagDocument on this same deserializer.
 */
fun deserializeStudioDocument(deserializer: Deserializer): Studio {
    // Every field read lands on this one builder, so if a key appears twice in the input, the
    // later value overwrites the earlier one.
    val builder = Studio.Builder()
    // The descriptors are local values, so they are rebuilt on every call and no state is kept
    // between calls.
    val AUTHMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("AuthMode"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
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
    val STUDIOARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StudioArn"))
    val STUDIOID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StudioId"))
    val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SubnetIds"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val TRUSTEDIDENTITYPROPAGATIONENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("TrustedIdentityPropagationEnabled"))
    val URL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Url"))
    val USERROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("UserRole"))
    val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VpcId"))
    val WORKSPACESECURITYGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WorkspaceSecurityGroupId"))
    // Field indices are matched against findNextFieldIndex below, so every descriptor used in the
    // when branches must be registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHMODE_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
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
        field(STUDIOARN_DESCRIPTOR)
        field(STUDIOID_DESCRIPTOR)
        field(SUBNETIDS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TRUSTEDIDENTITYPROPAGATIONENABLED_DESCRIPTOR)
        field(URL_DESCRIPTOR)
        field(USERROLE_DESCRIPTOR)
        field(VPCID_DESCRIPTOR)
        field(WORKSPACESECURITYGROUPID_DESCRIPTOR)
    }
    // Everything inside this block runs against the struct reader, so calls such as
    // deserializeString read the value that follows the key just matched.
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A known key yields its descriptor's index, the end of the object yields null, and
            // any unregistered key falls through to skipValue, so extra keys in a response are
            // ignored.
            when(findNextFieldIndex()) {
                // The raw JSON string is handed to AuthMode.fromValue; IdcUserAssignment below is
                // mapped the same way.
                AUTHMODE_DESCRIPTOR.index -> builder.authMode = AuthMode.fromValue(deserializeString())
                // The timestamp is read as a count of seconds since the Unix epoch, so a value of
                // 90 becomes the instant 90 seconds after 1970-01-01T00:00:00Z.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DEFAULTS3LOCATION_DESCRIPTOR.index -> builder.defaultS3Location = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ENCRYPTIONKEYARN_DESCRIPTOR.index -> builder.encryptionKeyArn = deserializeString()
                ENGINESECURITYGROUPID_DESCRIPTOR.index -> builder.engineSecurityGroupId = deserializeString()
                IDCINSTANCEARN_DESCRIPTOR.index -> builder.idcInstanceArn = deserializeString()
                IDCUSERASSIGNMENT_DESCRIPTOR.index -> builder.idcUserAssignment = IdcUserAssignment.fromValue(deserializeString())
                IDPAUTHURL_DESCRIPTOR.index -> builder.idpAuthUrl = deserializeString()
                IDPRELAYSTATEPARAMETERNAME_DESCRIPTOR.index -> builder.idpRelayStateParameterName = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                SERVICEROLE_DESCRIPTOR.index -> builder.serviceRole = deserializeString()
                STUDIOARN_DESCRIPTOR.index -> builder.studioArn = deserializeString()
                STUDIOID_DESCRIPTOR.index -> builder.studioId = deserializeString()
                // The whole list is collected before it is assigned, in JSON order; an empty JSON
                // array gives an empty list.
                SUBNETIDS_DESCRIPTOR.index -> builder.subnetIds = deserializer.deserializeList(SUBNETIDS_DESCRIPTOR) {
                    buildList {
                        while (hasNextElement()) {
                            // A JSON null inside the array aborts the whole Studio read with
                            // DeserializationException instead of adding a null entry.
                            val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'SubnetIds'.")
                            add(el0)
                        }
                    }    
                }
                // Tag elements are read through the outer deserializer, while hasNextElement and
                // nextHasValue come from the list reader that tracks position.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    buildList {
                        while (hasNextElement()) {
                            // As with SubnetIds, a null element stops the read and throws;
                            // otherwise each element is parsed as a full Tag object.
                            val el0 = if (nextHasValue()) deserializeTagDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'Tags'.")
                            add(el0)
                        }
                    }    
                }
                TRUSTEDIDENTITYPROPAGATIONENABLED_DESCRIPTOR.index -> builder.trustedIdentityPropagationEnabled = deserializeBoolean()
                URL_DESCRIPTOR.index -> builder.url = deserializeString()
                USERROLE_DESCRIPTOR.index -> builder.userRole = deserializeString()
                VPCID_DESCRIPTOR.index -> builder.vpcId = deserializeString()
                WORKSPACESECURITYGROUPID_DESCRIPTOR.index -> builder.workspaceSecurityGroupId = deserializeString()
                // Only a null index ends the loop, and every other index either stores a value or
                // skips one.
                null -> break@loop
                else -> skipValue()
            }
        }
        // Keys that never appeared are not assigned in the loop, so correctErrors runs on whatever
        // the loop left before build produces the Studio.
        builder.correctErrors()
        builder.build()
    }
}

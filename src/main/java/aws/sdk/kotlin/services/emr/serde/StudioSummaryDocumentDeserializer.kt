/*
 * Reads a JSON object describing a studio into a StudioSummary. It declares a descriptor for each
 * of seven keys and gathers them into one object descriptor. It then walks the object's fields and
 * assigns each recognized value to a builder. Keys are matched by descriptor index rather than by
 * position, so the JSON may list them in any order or leave any of them out, and the builder is
 * finished only after the walk ends.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.AuthMode
import aws.sdk.kotlin.services.emr.model.StudioSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeStudioSummaryDocument(deserializer: Deserializer): StudioSummary {
    val builder = StudioSummary.Builder()
    // Each descriptor pairs a JSON key with the kind of value expected, and its index is what the
    // results of findNextFieldIndex are compared against below.
    val AUTHMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("AuthMode"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val STUDIOID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StudioId"))
    val URL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Url"))
    val VPCID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VpcId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHMODE_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STUDIOID_DESCRIPTOR)
        field(URL_DESCRIPTOR)
        field(VPCID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass reads one key. A key that appears twice is simply assigned again, so its later
        // value wins.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                AUTHMODE_DESCRIPTOR.index -> builder.authMode = AuthMode.fromValue(deserializeString())
                // CreationTime is read as a count of seconds since the Unix epoch, so 0 gives the
                // epoch itself and 60 gives one minute after it.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                STUDIOID_DESCRIPTOR.index -> builder.studioId = deserializeString()
                URL_DESCRIPTOR.index -> builder.url = deserializeString()
                VPCID_DESCRIPTOR.index -> builder.vpcId = deserializeString()
                // Null means the object has no more keys. Any key outside the seven falls to the
                // else branch, whose value is skipped so the walk can go on.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads a JSON object into a StepSummary. Plain strings go straight onto the builder, and
 * ActionOnFailure is converted through its enum's fromValue. Config goes to the Hadoop step config
 * deserializer, while Status goes to deserializeStepStatusDocument, which in turn calls the
 * timeline deserializer. Control stays on one Deserializer the whole time, and each nested call
 * reads its sub-object fully before this loop asks for the next field.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ActionOnFailure
import aws.sdk.kotlin.services.emr.model.StepSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeStepSummaryDocument(deserializer: Deserializer): StepSummary {
    val builder = StepSummary.Builder()
    val ACTIONONFAILURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ActionOnFailure"))
    val CONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Config"))
    val ENCRYPTIONKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EncryptionKeyArn"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val LOGURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LogUri"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Status"))
    // Each descriptor is registered here so that findNextFieldIndex can map a JSON key to the
    // index compared in the when below. A key left out of this list would fall through to
    // skipValue and never reach the builder.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONONFAILURE_DESCRIPTOR)
        field(CONFIG_DESCRIPTOR)
        field(ENCRYPTIONKEYARN_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(LOGURI_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACTIONONFAILURE_DESCRIPTOR.index -> builder.actionOnFailure = ActionOnFailure.fromValue(deserializeString())
                CONFIG_DESCRIPTOR.index -> builder.config = deserializeHadoopStepConfigDocument(deserializer)
                ENCRYPTIONKEYARN_DESCRIPTOR.index -> builder.encryptionKeyArn = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                LOGURI_DESCRIPTOR.index -> builder.logUri = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeStepStatusDocument(deserializer)
                // Fields may arrive in any order and any of them may be absent. An absent field
                // leaves its builder property untouched before build.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors().build()
}

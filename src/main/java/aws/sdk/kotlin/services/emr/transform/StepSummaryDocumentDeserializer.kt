/*
 * Reads one StepSummary object, sitting at the top of a chain of deserializers: Config goes to the
 * Hadoop step config reader, Status to deserializeStepStatusDocument, which in turn reads
 * timeline, failure and reason objects. Id and Name are plain strings and ActionOnFailure is
 * converted through fromValue.
 */
package aws.sdk.kotlin.services.emr.transform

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
    // Every descriptor must be registered below, or its key is treated as unknown.
    val ACTIONONFAILURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ActionOnFailure"))
    val CONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Config"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.Builder().apply {
        field(ACTIONONFAILURE_DESCRIPTOR)
        field(CONFIG_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }.build()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The enum arrives as a string and is converted by ActionOnFailure.fromValue.
                ACTIONONFAILURE_DESCRIPTOR.index -> builder.actionOnFailure = ActionOnFailure.fromValue(deserializeString())
                // The nested reader consumes the whole Config object from the shared deserializer
                // before the loop asks for the next key.
                CONFIG_DESCRIPTOR.index -> builder.config = deserializeHadoopStepConfigDocument(deserializer)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Status pulls in deserializeStepStatusDocument, which itself descends into three
                // more nested objects.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeStepStatusDocument(deserializer)
                // A repeated key replaces the earlier value; missing keys leave their builder
                // fields as they were.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs once, after the loop has read every key, and before build.
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads a JSON object into a StepConfig. ActionOnFailure arrives as a string and is mapped with
 * ActionOnFailure.fromValue. The two nested objects go to their own document deserializers on the
 * same stream, and unknown keys are skipped.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ActionOnFailure
import aws.sdk.kotlin.services.emr.model.StepConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeStepConfigDocument(deserializer: Deserializer): StepConfig {
    val builder = StepConfig.Builder()
    // The descriptor is declared as Enum, but the value is read with deserializeString() and
    // converted afterwards.
    val ACTIONONFAILURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ActionOnFailure"))
    val HADOOPJARSTEP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("HadoopJarStep"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val STEPMONITORINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("StepMonitoringConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTIONONFAILURE_DESCRIPTOR)
        field(HADOOPJARSTEP_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STEPMONITORINGCONFIGURATION_DESCRIPTOR)
    }

    // Keys may arrive in any order, and each match assigns one builder property. If a key is
    // repeated in the input, the last value read wins.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ACTIONONFAILURE_DESCRIPTOR.index -> builder.actionOnFailure = ActionOnFailure.fromValue(deserializeString())
                HADOOPJARSTEP_DESCRIPTOR.index -> builder.hadoopJarStep = deserializeHadoopJarStepConfigDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                STEPMONITORINGCONFIGURATION_DESCRIPTOR.index -> builder.stepMonitoringConfiguration = deserializeStepMonitoringConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors() runs before build(), after every key of the object, skipped ones included,
    // has been consumed.
    builder.correctErrors()
    return builder.build()
}

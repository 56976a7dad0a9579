/*
 * Writes a StepConfig as a JSON object, emitting only the properties that are set. Nested
 * HadoopJarStep and StepMonitoringConfiguration values are written by their own document
 * serializers, passed as function references.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.StepConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeStepConfigDocument(serializer: Serializer, input: StepConfig) {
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

    // Null properties are left out entirely rather than written as null. Keys appear in the order
    // of the calls below, not in descriptor order.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum goes out as its value string, the same form the deserializer feeds to
        // ActionOnFailure.fromValue.
        input.actionOnFailure?.let { field(ACTIONONFAILURE_DESCRIPTOR, it.value) }
        input.hadoopJarStep?.let { field(HADOOPJARSTEP_DESCRIPTOR, it, ::serializeHadoopJarStepConfigDocument) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.stepMonitoringConfiguration?.let { field(STEPMONITORINGCONFIGURATION_DESCRIPTOR, it, ::serializeStepMonitoringConfigurationDocument) }
    }
}

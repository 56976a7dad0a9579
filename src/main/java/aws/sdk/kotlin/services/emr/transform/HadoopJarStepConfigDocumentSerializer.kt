package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.HadoopJarStepConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeHadoopJarStepConfigDocument(serializer: Serializer, input: HadoopJarStepConfig) {
    val ARG_0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Args"))
    val ARG_1_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Jar"))
    val ARG_2_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MainClass"))
    val ARG_3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Properties"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARG_0_DESCRIPTOR)
        field(ARG_1_DESCRIPTOR)
        field(ARG_2_DESCRIPTOR)
        field(ARG_3_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Write order differs from descriptor order; JSON object members are unordered, so this is
        // harmless.
        if (input.properties != null) {
            listField(ARG_3_DESCRIPTOR) {
                for (el0 in input.properties) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeKeyValueDocument))
                }
            }
        }
        // Null members are omitted entirely rather than written as JSON null.
        input.jar?.let { field(ARG_1_DESCRIPTOR, it) }
        input.mainClass?.let { field(ARG_2_DESCRIPTOR, it) }
        // An empty but non-null Args list is still written, as an empty array.
        if (input.args != null) {
            listField(ARG_0_DESCRIPTOR) {
                for (el0 in input.args) {
                    serializeString(el0)
                }
            }
        }
    }
}

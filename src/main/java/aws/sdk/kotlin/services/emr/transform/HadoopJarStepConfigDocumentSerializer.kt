/*
 * Writes a HadoopJarStepConfig as a JSON object using the same four field names the deserializer
 * reads. Each field is emitted only when its property is non-null, so an absent value produces no
 * key at all rather than a JSON null.
 */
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
    val ARGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Args"))
    val JAR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Jar"))
    val MAINCLASS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MainClass"))
    val PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Properties"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARGS_DESCRIPTOR)
        field(JAR_DESCRIPTOR)
        field(MAINCLASS_DESCRIPTOR)
        field(PROPERTIES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fields are written in the order Properties, Jar, MainClass, Args, which differs from the
        // descriptor registration order. A reader that matches by name, as the deserializer does,
        // does not depend on this order.
        if (input.properties != null) {
            listField(PROPERTIES_DESCRIPTOR) {
                for (el0 in input.properties) {
                    // Each KeyValue is wrapped so that serializeKeyValueDocument writes it as a
                    // nested object inside the list.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeKeyValueDocument))
                }
            }
        }
        input.jar?.let { field(JAR_DESCRIPTOR, it) }
        input.mainClass?.let { field(MAINCLASS_DESCRIPTOR, it) }
        if (input.args != null) {
            listField(ARGS_DESCRIPTOR) {
                for (el0 in input.args) {
                    serializeString(el0)
                }
            }
        }
    }
}

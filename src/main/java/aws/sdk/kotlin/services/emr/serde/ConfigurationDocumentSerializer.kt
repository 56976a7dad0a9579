/*
 * Writes a Configuration as a JSON object using the same member names the deserializer reads. Each
 * nested Configuration is wrapped with this same function, so the whole tree is serialized
 * recursively. Null fields are left out.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.Configuration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeConfigurationDocument(serializer: Serializer, input: Configuration) {
    val CLASSIFICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Classification"))
    val CONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Configurations"))
    val PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Properties"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLASSIFICATION_DESCRIPTOR)
        field(CONFIGURATIONS_DESCRIPTOR)
        field(PROPERTIES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.classification?.let { field(CLASSIFICATION_DESCRIPTOR, it) }

        // A null list writes nothing, but an empty non-null list still writes "Configurations":[].
        if (input.configurations != null) {
            listField(CONFIGURATIONS_DESCRIPTOR) {
                for (el0 in input.configurations) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeConfigurationDocument))
                }
            }
        }

        // Entries are written as string pairs in the map's own iteration order, and an empty map
        // gives {}.
        if (input.properties != null) {
            mapField(PROPERTIES_DESCRIPTOR) {
                input.properties.forEach { (key, value) -> entry(key, value) }
            }
        }
    }
}

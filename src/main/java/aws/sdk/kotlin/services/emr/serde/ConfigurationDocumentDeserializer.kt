/*
 * Rebuilds a Configuration from a JSON object and calls itself for each element of the nested
 * Configurations list, so trees of any depth are read back. Members are matched to descriptor
 * indices in a loop that runs until no field remains. Values collect in a Builder, which is
 * corrected and built once the object is consumed.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.Configuration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeConfigurationDocument(deserializer: Deserializer): Configuration {
    val builder = Configuration.Builder()
    val CLASSIFICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Classification"))
    val CONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Configurations"))
    val PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Properties"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLASSIFICATION_DESCRIPTOR)
        field(CONFIGURATIONS_DESCRIPTOR)
        field(PROPERTIES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null at the end of the object, which breaks the loop. Any
        // other unregistered member is passed to skipValue.
        loop@while (true) {
            when(findNextFieldIndex()) {
                CLASSIFICATION_DESCRIPTOR.index ->  builder.classification = deserializeString()
                // Each element is a full Configuration, read by a recursive call on the same
                // deserializer. A null element is consumed and dropped, so [{...}, null] gives a
                // one-element list.
                CONFIGURATIONS_DESCRIPTOR.index -> builder.configurations  = deserializer.deserializeList(CONFIGURATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<Configuration>()
                    while (hasNextElement()) {
                        if (nextHasValue()) {
                            val el0 = deserializeConfigurationDocument(deserializer)
                            col0.add(el0)
                        } else {
                            deserializeNull()
                        }
                    }
                    col0
                }
                // A key whose value is null is read past and left out of the map. A repeated key
                // keeps its last value.
                PROPERTIES_DESCRIPTOR.index -> builder.properties  = deserializer.deserializeMap(PROPERTIES_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        if (nextHasValue()) {
                            val v0 = deserializeString()
                            map0[k0] = v0
                        } else {
                            deserializeNull()
                        }
                    }
                    map0
                }
                null -> break@loop
                else -> skipValue()
            }
        }

    }
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads a JSON object into a HadoopJarStepConfig. It builds field descriptors for Args, Jar,
 * MainClass and Properties, then loops over the object's fields and routes each one by descriptor
 * index into a builder. List fields are read element by element, and Properties elements are
 * handed to deserializeKeyValueDocument. The builder is finished only after the loop ends.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.HadoopJarStepConfig
import aws.sdk.kotlin.services.emr.model.KeyValue
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeHadoopJarStepConfigDocument(deserializer: Deserializer) : HadoopJarStepConfig {
    val builder = HadoopJarStepConfig.Builder()
    // The when branches below match on each descriptor's index, so a field must also be registered
    // in OBJ_DESCRIPTOR to be routed.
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex yields the index of the next known field, or null once the object
            // has no more fields. An unmatched index falls to skipValue, so unrecognized keys are
            // consumed and ignored rather than stopping the read.
            when(findNextFieldIndex()) {
                ARGS_DESCRIPTOR.index -> builder.args = deserializer.deserializeList(ARGS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while(hasNextElement()) {
                        // A JSON null element must still be consumed with deserializeNull to
                        // advance the reader, and it is then dropped, so ["a", null, "b"] becomes
                        // the two-element list ["a", "b"].
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            deserializeNull()
                            null
                        }
                        if (el0 != null) col0.add(el0)
                    }
                    col0
                }
                // A repeated key overwrites the earlier builder value, so the last occurrence
                // wins.
                JAR_DESCRIPTOR.index -> builder.jar = deserializeString()
                MAINCLASS_DESCRIPTOR.index -> builder.mainClass = deserializeString()
                PROPERTIES_DESCRIPTOR.index -> builder.properties = deserializer.deserializeList(PROPERTIES_DESCRIPTOR) {
                    val col0 = mutableListOf<KeyValue>()
                    while(hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            // Each non-null Properties element is read as a nested object by
                            // deserializeKeyValueDocument, using the same deserializer. Null
                            // elements are skipped, as with Args.
                            deserializeKeyValueDocument(deserializer)
                        } else {
                            deserializeNull()
                            null
                        }
                        if (el0 != null) col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after every field is read, just before build.
    builder.correctErrors()
    return builder.build()
}

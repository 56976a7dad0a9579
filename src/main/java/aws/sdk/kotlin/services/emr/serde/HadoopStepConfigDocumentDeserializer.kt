/*
 * Reads one JSON object into a HadoopStepConfig by streaming its fields into a builder. The field
 * descriptors are built on each call and registered in an object descriptor, which
 * deserializeStruct uses to match JSON keys to field indexes. The loop fills the builder field by
 * field, skips unknown keys, and when no field remains it calls correctErrors and then build, in
 * that order.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.HadoopStepConfig
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeHadoopStepConfigDocument(deserializer: Deserializer): HadoopStepConfig {
    val builder = HadoopStepConfig.Builder()
        // Each descriptor pairs a JSON key with the kind of value expected, and the when below
        // compares findNextFieldIndex against their index values to pick the builder property.
        val ARGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Args"))
        val JAR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Jar"))
        val MAINCLASS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MainClass"))
        val PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Properties"))
            
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARGS_DESCRIPTOR) 
        field(JAR_DESCRIPTOR) 
        field(MAINCLASS_DESCRIPTOR) 
        field(PROPERTIES_DESCRIPTOR) 
            
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARGS_DESCRIPTOR.index -> {
                    // Elements go into a fresh list that is assigned to builder.args in one step;
                    // an empty array gives an empty list, while a single null element aborts the
                    // whole read with an exception.
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(ARGS_DESCRIPTOR) {
                        while(hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'Args'.")
                            }
                            col0.add(el0)
                        }
                    }
                    builder.args = col0
                }
                // If a key appears twice in the object, the later value overwrites the earlier
                // one.
                JAR_DESCRIPTOR.index -> builder.jar = deserializeString()
                MAINCLASS_DESCRIPTOR.index -> builder.mainClass = deserializeString()
                PROPERTIES_DESCRIPTOR.index -> {
                    builder.properties =
                        deserializer.deserializeMap(PROPERTIES_DESCRIPTOR) {
                            // The map is built inside the deserializeMap block and returned as its
                            // result; a null value throws, and a repeated key keeps its last
                            // value, so {"a":"1","a":"2"} yields a=2.
                            val map0 = mutableMapOf<String, String>()
                            while (hasNextEntry()) {
                                val k0 = key()
                                if (!nextHasValue()) {
                                    throw DeserializationException("Invalid server response, missing required field from 'Properties'.")
                                }
                                val v0 = deserializeString()
                                map0[k0] = v0
                            }
                            map0
                        }
                }
                // A null index means the object has no more fields, so the builder is corrected
                // and the loop ends.
                null ->  { builder.correctErrors(); break@loop }
                else ->  skipValue()
            }
        }
    }
    return builder.build()
}

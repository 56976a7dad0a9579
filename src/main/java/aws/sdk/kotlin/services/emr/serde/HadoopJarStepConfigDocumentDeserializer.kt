/*
 * Reads one HadoopJarStepConfig object from a structured deserializer into a builder and returns
 * the built value. Descriptors name the four members Args, Jar, MainClass and Properties, and the
 * struct loop matches each incoming member by descriptor index and stores it on the builder. Lists
 * are read element by element, and each Properties element is passed to
 * deserializeKeyValueDocument. After the loop the builder is corrected and then built.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.HadoopJarStepConfig
import aws.sdk.kotlin.services.emr.model.KeyValue
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeHadoopJarStepConfigDocument(deserializer: Deserializer): HadoopJarStepConfig {
    val builder = HadoopJarStepConfig.Builder()
        

            // Descriptors are created anew on every call, and the when below dispatches on their
            // index, so each one must also be registered in OBJ_DESCRIPTOR.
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
        loop@ while (true) {
            when(findNextFieldIndex()) {
                ARGS_DESCRIPTOR.index -> builder.args = deserializer.deserializeList(ARGS_DESCRIPTOR) {
                            val col0 = mutableListOf<String>()
                            while (hasNextElement()) {
                                // A null element stops the whole read with
                                // DeserializationException, while an empty Args array gives an
                                // empty list rather than null.
                                val el0  = if (nextHasValue()) {
                                        deserializeString()
                                    } else throw DeserializationException("Invalid server response, missing required field from 'Args'.")
                                col0.add(el0)
                            }
                            col0
                        }
                
                // Assignment overwrites, so if a member appears twice the last value read wins.
                JAR_DESCRIPTOR.index -> builder.jar = deserializeString()
                MAINCLASS_DESCRIPTOR.index -> builder.mainClass = deserializeString()
                PROPERTIES_DESCRIPTOR.index -> builder.properties = deserializer.deserializeList(PROPERTIES_DESCRIPTOR) {
                            val col0 = mutableListOf<KeyValue>()
                            while (hasNextElement()) {
                                val el0  = if (nextHasValue()) {
                                        // Nested KeyValue objects are read from the same
                                        // deserializer by deserializeKeyValueDocument.
                                        deserializeKeyValueDocument(deserializer)
                                    } else throw DeserializationException("Invalid server response, missing required field from 'Properties'.")
                                col0.add(el0)
                            }
                            col0
                        }
                
    
                // findNextFieldIndex returns null at the end of the object, which ends the loop;
                // members not described above fall to skipValue, so their values are consumed and
                // ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs on whatever members were set, even when none were, just before build.
    builder.correctErrors()
    return builder.build()
}

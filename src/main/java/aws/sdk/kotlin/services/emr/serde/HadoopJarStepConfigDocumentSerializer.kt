/*
 * Writes a HadoopJarStepConfig as a structured object through the given serializer, using the same
 * four member names that deserializeHadoopJarStepConfigDocument reads. Only non-null members are
 * written, and each Properties element is delegated to serializeKeyValueDocument.
 */
package aws.sdk.kotlin.services.emr.serde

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

    // Members are written in the order Properties, Jar, MainClass, Args rather than in descriptor
    // order, and a null member is left out entirely.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        
                if (input.properties != null) {
                    listField(PROPERTIES_DESCRIPTOR) {
                        for (el0 in input.properties) {
                            // asSdkSerializable pairs each KeyValue with
                            // serializeKeyValueDocument, so the nested object is written inside
                            // this list.
                            serializeSdkSerializable(asSdkSerializable(el0, ::serializeKeyValueDocument))
                        }
                    }
                }
                
                // A null Jar or MainClass writes no key at all rather than a null value.
                input.jar?.let { field(JAR_DESCRIPTOR, it) }
                
                input.mainClass?.let { field(MAINCLASS_DESCRIPTOR, it) }
                
                // A non-null empty list still writes an empty Args array, and only null leaves it
                // out.
                if (input.args != null) {
                    listField(ARGS_DESCRIPTOR) {
                        for (el0 in input.args) {
                            serializeString(el0)
                        }
                    }
                }
                
    }
}

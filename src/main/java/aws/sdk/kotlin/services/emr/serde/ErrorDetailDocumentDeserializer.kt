/*
 * Reads an ErrorDetail structure from a JSON-shaped deserializer. Descriptors tie the wire names
 * ErrorCode, ErrorData and ErrorMessage to field indexes, and a loop routes each index it reads
 * into an ErrorDetail.Builder. ErrorData is parsed by nesting a list reader around a map reader.
 * The builder is built only after the struct has been fully consumed.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ErrorDetail
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeErrorDetailDocument(deserializer: Deserializer): ErrorDetail {
    val builder = ErrorDetail.Builder()
    val ERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ErrorCode"))
    val ERRORDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ErrorData"))
    // Describes each map inside the ErrorData list. It has no serial name because list elements
    // are unnamed, and it is not registered in OBJ_DESCRIPTOR.
    val ERRORDATA_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map)
    val ERRORMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ErrorMessage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORCODE_DESCRIPTOR)
        field(ERRORDATA_DESCRIPTOR)
        field(ERRORMESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Fields may arrive in any order. A null index means the struct is exhausted and ends
            // the loop, and indexes outside OBJ_DESCRIPTOR are skipped, so unknown wire fields do
            // not fail the parse.
            when (findNextFieldIndex()) {
                ERRORCODE_DESCRIPTOR.index -> builder.errorCode = deserializeString()
                ERRORDATA_DESCRIPTOR.index -> {
                    // For example, [{"a":"1"},{"b":"2"}] yields a list of two one-entry maps. A
                    // second ErrorData field in the same struct replaces the earlier list rather
                    // than extending it.
                    val col0 = mutableListOf<Map<String, String>>()
                    deserializer.deserializeList(ERRORDATA_DESCRIPTOR) {
                        while(hasNextElement()) {
                            val el0 = deserializer.deserializeMap(ERRORDATA_C0_DESCRIPTOR) {
                                val map1 = mutableMapOf<String, String>()
                                while(hasNextEntry()) {
                                    val key = key()
                                    // A key whose value is null aborts the whole deserialization
                                    // instead of being dropped. A repeated key keeps its last
                                    // value.
                                    if (nextHasValue()) {
                                        val value = deserializeString()
                                        map1[key] = value
                                    } else throw DeserializationException("Invalid server response, missing required field from 'ErrorData'.")
                                }
                                map1
                            }
                            col0.add(el0)
                        }
                    }
                    builder.errorData = col0
                }
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after every field has been read and before build, so it sees the final
    // builder state.
    builder.correctErrors()
    return builder.build()
}

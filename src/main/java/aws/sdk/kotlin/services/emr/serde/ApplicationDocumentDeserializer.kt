/*
 * Reads one JSON object into an Application by filling a Builder field by field. The descriptors
 * name the four expected keys, and registering them in the object descriptor lets
 * findNextFieldIndex report which one comes next. The loop dispatches on that index until it gets
 * null at the end of the object. The map and list fields are read by nested loops, and then
 * correctErrors runs and build copies the builder into the result.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.Application
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeApplicationDocument(deserializer: Deserializer): Application {
    val builder = Application.Builder()
    val ADDITIONALINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("AdditionalInfo"))
    val ARGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Args"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Version"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALINFO_DESCRIPTOR)
        field(ARGS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys may come in any order and any key may be absent; an absent key leaves its
            // builder field null, and an unrecognised key goes to skipValue so extra keys are
            // passed over.
            when (findNextFieldIndex()) {
                ADDITIONALINFO_DESCRIPTOR.index -> builder.additionalInfo =
                    deserializer.deserializeMap(ADDITIONALINFO_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            val k0 = key()
                            // A null value for a map key throws instead of storing null, because
                            // the map's values are non-null Strings.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'AdditionalInfo'.")
                            }
                            // A repeated key overwrites the earlier one: {"a":"1","a":"2"} leaves
                            // the entry a -> "2".
                            map0[k0] = deserializeString()
                        }
                        map0
                    }
                ARGS_DESCRIPTOR.index -> builder.args =
                    deserializer.deserializeList(ARGS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A null element throws; otherwise elements keep their JSON order, so
                            // ["x","y"] gives [x, y].
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'Args'.")
                            }
                            col0.add(deserializeString())
                        }
                        col0
                    }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

/*
 * Parses an InstanceResizePolicy JSON object made of two string arrays and one integer. The struct
 * loop dispatches on field index. Each array is read by a nested deserializeList whose element
 * loop builds a fresh mutable list. An empty JSON array therefore yields an empty list, while an
 * absent key leaves the builder property untouched.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.InstanceResizePolicy
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInstanceResizePolicyDocument(deserializer: Deserializer): InstanceResizePolicy {
    val builder = InstanceResizePolicy.Builder()
    val INSTANCESTOTERMINATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("InstancesToTerminate"))
    val INSTANCESTOPROTECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("InstancesToProtect"))
    val INSTANCETERMINATIONTIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("InstanceTerminationTimeout"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSTANCESTOTERMINATE_DESCRIPTOR)
        field(INSTANCESTOPROTECT_DESCRIPTOR)
        field(INSTANCETERMINATIONTIMEOUT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The list lambda's result, col0, becomes the property value, and hasNextElement
                // drives the loop until the array closes.
                INSTANCESTOTERMINATE_DESCRIPTOR.index -> builder.instancesToTerminate = deserializer.deserializeList(INSTANCESTOTERMINATE_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element is rejected with DeserializationException instead of
                        // being stored. A list such as ["i-1", null] fails the whole parse rather
                        // than yielding one entry.
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'InstancesToTerminate'.")
                        col0.add(el0)
                    }
                    col0
                }
                INSTANCESTOPROTECT_DESCRIPTOR.index -> builder.instancesToProtect = deserializer.deserializeList(INSTANCESTOPROTECT_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // Same null-element rule as InstancesToTerminate: the list may be empty,
                        // but no entry may be null.
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'InstancesToProtect'.")
                        col0.add(el0)
                    }
                    col0
                }
                // Read as an Int with no range check here, so zero or negative values pass
                // straight to the builder.
                INSTANCETERMINATIONTIMEOUT_DESCRIPTOR.index -> builder.instanceTerminationTimeout = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}

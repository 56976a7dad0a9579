/*
 * Reads a JSON object into a ShrinkPolicy by matching each key against two registered field
 * descriptors and filling a builder. The nested InstanceResizePolicy object is read by its own
 * document deserializer from the same stream.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ShrinkPolicy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeShrinkPolicyDocument(deserializer: Deserializer): ShrinkPolicy {
    val builder = ShrinkPolicy.Builder()
    val DECOMMISSIONTIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("DecommissionTimeout"))
    val INSTANCERESIZEPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InstanceResizePolicy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DECOMMISSIONTIMEOUT_DESCRIPTOR)
        field(INSTANCERESIZEPOLICY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex() returns null at the end of the object. Any key
        // without a registered descriptor, such as an unexpected "Extra", falls to skipValue(),
        // which consumes its whole value so the next key can be read.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DECOMMISSIONTIMEOUT_DESCRIPTOR.index -> builder.decommissionTimeout = deserializeInt()
                INSTANCERESIZEPOLICY_DESCRIPTOR.index -> builder.instanceResizePolicy = deserializeInstanceResizePolicyDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors() runs on the builder only after every key has been consumed, so build() sees
    // its result.
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads an AutoTerminationPolicy from a JSON object. Each key found is matched against the single
 * IdleTimeout descriptor, and a match is read as a Long into the builder. The builder is finished
 * once the object closes.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.AutoTerminationPolicy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAutoTerminationPolicyDocument(deserializer: Deserializer): AutoTerminationPolicy {
    val builder = AutoTerminationPolicy.Builder()
    val IDLETIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("IdleTimeout"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDLETIMEOUT_DESCRIPTOR)
    }

    // Keys this reader does not list go to skipValue, so an object with extra keys still parses.
    // If IdleTimeout is absent, the builder's idleTimeout is left unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                IDLETIMEOUT_DESCRIPTOR.index -> builder.idleTimeout = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

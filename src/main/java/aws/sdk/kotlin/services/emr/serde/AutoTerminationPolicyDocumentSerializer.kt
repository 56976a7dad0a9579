/*
 * Writes an AutoTerminationPolicy as a JSON object through the given Serializer, using the same
 * IdleTimeout key and Long kind that the matching reader expects.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.AutoTerminationPolicy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAutoTerminationPolicyDocument(serializer: Serializer, input: AutoTerminationPolicy) {
    val IDLETIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("IdleTimeout"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IDLETIMEOUT_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null idleTimeout writes no key at all rather than a JSON null, so a policy with
        // nothing set becomes an object with no keys.
        input.idleTimeout?.let { field(IDLETIMEOUT_DESCRIPTOR, it) }
    }
}

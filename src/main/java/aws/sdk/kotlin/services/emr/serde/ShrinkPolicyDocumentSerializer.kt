/*
 * Writes a ShrinkPolicy as an object through the given Serializer, with local descriptors that map
 * its two properties to the JSON names DecommissionTimeout and InstanceResizePolicy.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ShrinkPolicy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeShrinkPolicyDocument(serializer: Serializer, input: ShrinkPolicy) {
    val DECOMMISSIONTIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("DecommissionTimeout"))
    val INSTANCERESIZEPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("InstanceResizePolicy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DECOMMISSIONTIMEOUT_DESCRIPTOR)
        field(INSTANCERESIZEPOLICY_DESCRIPTOR)
    }
    // Each property is written only when non-null, so an input with both null yields an object
    // with no members; the resize policy is written as a nested struct by passing
    // serializeInstanceResizePolicyDocument as its writer.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.decommissionTimeout?.let { field(DECOMMISSIONTIMEOUT_DESCRIPTOR, it) }
        input.instanceResizePolicy?.let { field(INSTANCERESIZEPOLICY_DESCRIPTOR, it, ::serializeInstanceResizePolicyDocument) }
    }
}

/*
 * Writes a PortRange as a JSON object with MinRange and MaxRange integers, each only when it is
 * non-null on the input.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.PortRange
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePortRangeDocument(serializer: Serializer, input: PortRange) {
    val MINRANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MinRange"))
    val MAXRANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxRange"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MINRANGE_DESCRIPTOR)
        field(MAXRANGE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // With minRange 80 and maxRange null, the output carries only MinRange. With both null, no
        // members are written.
        input.minRange?.let { field(MINRANGE_DESCRIPTOR, it) }
        input.maxRange?.let { field(MAXRANGE_DESCRIPTOR, it) }
    }
}

/*
 * Writes a SpotProvisioningSpecification as a JSON object, using the same four field names the
 * matching deserializer reads. Each property is emitted only when it is non-null, so an input with
 * every property unset becomes an object with no fields.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.SpotProvisioningSpecification
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun Serializer.serializeSpotProvisioningSpecificationDocument(input: SpotProvisioningSpecification) {
    val ALLOCATIONSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("AllocationStrategy"))
    val BLOCKDURATIONMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("BlockDurationMinutes"))
    val TIMEOUTACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("TimeoutAction"))
    val TIMEOUTDURATIONMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TimeoutDurationMinutes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOCATIONSTRATEGY_DESCRIPTOR)
        field(BLOCKDURATIONMINUTES_DESCRIPTOR)
        field(TIMEOUTACTION_DESCRIPTOR)
        field(TIMEOUTDURATIONMINUTES_DESCRIPTOR)
    }
    serializeStruct(OBJ_DESCRIPTOR) {
        // Fields are written in the reverse of their descriptor order; the deserializer finds
        // fields by name rather than by position, so this order does not affect reading them back.
        input.timeoutDurationMinutes?.let { field(TIMEOUTDURATIONMINUTES_DESCRIPTOR, it) }
        // Enum properties are written as their string value, the form fromValue accepts on the way
        // back.
        input.timeoutAction?.let { field(TIMEOUTACTION_DESCRIPTOR, it.value) }
        input.blockDurationMinutes?.let { field(BLOCKDURATIONMINUTES_DESCRIPTOR, it) }
        input.allocationStrategy?.let { field(ALLOCATIONSTRATEGY_DESCRIPTOR, it.value) }
    }
}

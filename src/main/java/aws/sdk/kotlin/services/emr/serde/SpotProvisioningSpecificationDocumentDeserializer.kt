/*
 * Reads a JSON object into a SpotProvisioningSpecification by pairing four field descriptors with
 * the builder's properties. The descriptors are registered in OBJ_DESCRIPTOR, and
 * deserializeStruct then walks the object one field at a time, storing each known value in the
 * builder. The builder is post-processed and built only after the whole object has been consumed.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.SpotProvisioningAllocationStrategy
import aws.sdk.kotlin.services.emr.model.SpotProvisioningSpecification
import aws.sdk.kotlin.services.emr.model.SpotProvisioningTimeoutAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun Deserializer.deserializeSpotProvisioningSpecificationDocument(): SpotProvisioningSpecification {
    val builder = SpotProvisioningSpecification.Builder()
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
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields the matched descriptor's index, null when the object has
            // no more fields, and any other value for names not registered above. skipValue
            // consumes those unregistered values so the walk can continue to the next field.
            when(findNextFieldIndex()) {
                // Enum fields arrive as strings and are turned into model values by fromValue.
                ALLOCATIONSTRATEGY_DESCRIPTOR.index -> builder.allocationStrategy = SpotProvisioningAllocationStrategy.fromValue(deserializeString())
                BLOCKDURATIONMINUTES_DESCRIPTOR.index -> builder.blockDurationMinutes = deserializeInt()
                TIMEOUTACTION_DESCRIPTOR.index -> builder.timeoutAction = SpotProvisioningTimeoutAction.fromValue(deserializeString())
                TIMEOUTDURATIONMINUTES_DESCRIPTOR.index -> builder.timeoutDurationMinutes = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop, just before build.
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads a JSON object into a SpotResizingSpecification, handling only AllocationStrategy and
 * TimeoutDurationMinutes. It reuses SpotProvisioningAllocationStrategy for the strategy, so that
 * enum is shared with the provisioning specification. It follows the same descriptor-driven loop:
 * each field found is stored in the builder, unknown names are skipped, and the builder is
 * finished once the object ends.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.SpotProvisioningAllocationStrategy
import aws.sdk.kotlin.services.emr.model.SpotResizingSpecification
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun Deserializer.deserializeSpotResizingSpecificationDocument(): SpotResizingSpecification {
    val builder = SpotResizingSpecification.Builder()
    val ALLOCATIONSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("AllocationStrategy"))
    val TIMEOUTDURATIONMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TimeoutDurationMinutes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOCATIONSTRATEGY_DESCRIPTOR)
        field(TIMEOUTDURATIONMINUTES_DESCRIPTOR)
    }
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                ALLOCATIONSTRATEGY_DESCRIPTOR.index -> builder.allocationStrategy = SpotProvisioningAllocationStrategy.fromValue(deserializeString())
                TIMEOUTDURATIONMINUTES_DESCRIPTOR.index -> builder.timeoutDurationMinutes = deserializeInt()
                // A null index means the end of the object was reached; without this break the
                // loop would never end.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called after the loop, just before build.
    builder.correctErrors()
    return builder.build()
}

/*
 * Writes an OnDemandProvisioningSpecification as a JSON object holding an allocation strategy
 * string and a nested capacity reservation options object.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.OnDemandProvisioningSpecification
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeOnDemandProvisioningSpecificationDocument(serializer: Serializer, input: OnDemandProvisioningSpecification) {
    val descriptor = SdkObjectDescriptor.build {
        field(ALLOCATIONSTRATEGY_DESCRIPTOR)
        field(CAPACITYRESERVATIONOPTIONS_DESCRIPTOR)
    }
    serializer.serializeStruct(descriptor) {
        input.allocationStrategy?.let { field(ALLOCATIONSTRATEGY_DESCRIPTOR, it.value) }
        // The nested struct is written by passing
        // serializeOnDemandCapacityReservationOptionsDocument as a function reference, and it
        // writes into this same serializer under the CapacityReservationOptions key. A null value
        // omits the key, as with the allocation strategy above.
        input.capacityReservationOptions?.let { field(CAPACITYRESERVATIONOPTIONS_DESCRIPTOR, it, ::serializeOnDemandCapacityReservationOptionsDocument) }
    }
}

private val ALLOCATIONSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("AllocationStrategy"))

private val CAPACITYRESERVATIONOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CapacityReservationOptions"))

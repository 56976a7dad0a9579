/*
 * Reads an OnDemandResizingSpecification from a JSON object, using the same field-by-field scan as
 * the provisioning-specification reader plus an extra integer timeout. It reuses
 * OnDemandProvisioningAllocationStrategy and the same nested capacity reservation reader, so the
 * two specifications decode those shared fields the same way.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.OnDemandProvisioningAllocationStrategy
import aws.sdk.kotlin.services.emr.model.OnDemandResizingSpecification
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeOnDemandResizingSpecificationDocument(deserializer: Deserializer): OnDemandResizingSpecification {
    val builder = OnDemandResizingSpecification.Builder()
    // Each field must be registered here for findNextFieldIndex to report its index. A key with no
    // registered descriptor falls to skipValue and is dropped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOCATIONSTRATEGY_DESCRIPTOR)
        field(CAPACITYRESERVATIONOPTIONS_DESCRIPTOR)
        field(TIMEOUTDURATIONMINUTES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                ALLOCATIONSTRATEGY_DESCRIPTOR.index -> builder.allocationStrategy = OnDemandProvisioningAllocationStrategy.fromValue(deserializeString())
                CAPACITYRESERVATIONOPTIONS_DESCRIPTOR.index -> builder.capacityReservationOptions = deserializeOnDemandCapacityReservationOptionsDocument(deserializer)
                // TimeoutDurationMinutes is read as a JSON integer. If the key is absent, this
                // builder field is never assigned.
                TIMEOUTDURATIONMINUTES_DESCRIPTOR.index -> builder.timeoutDurationMinutes = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}

private val ALLOCATIONSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("AllocationStrategy"))

private val CAPACITYRESERVATIONOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CapacityReservationOptions"))

private val TIMEOUTDURATIONMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TimeoutDurationMinutes"))

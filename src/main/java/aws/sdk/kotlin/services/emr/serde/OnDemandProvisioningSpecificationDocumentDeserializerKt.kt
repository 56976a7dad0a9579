/*
 * Reads an OnDemandProvisioningSpecification from a JSON object by scanning its fields one at a
 * time and filling a builder, then builds the result once the object ends. The nested capacity
 * reservation options are handed to deserializeOnDemandCapacityReservationOptionsDocument with the
 * same deserializer, so that reader takes in the inner object before the scan continues.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.OnDemandProvisioningAllocationStrategy
import aws.sdk.kotlin.services.emr.model.OnDemandProvisioningSpecification
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeOnDemandProvisioningSpecificationDocument(deserializer: Deserializer): OnDemandProvisioningSpecification {
    val builder = OnDemandProvisioningSpecification.Builder()
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOCATIONSTRATEGY_DESCRIPTOR)
        field(CAPACITYRESERVATIONOPTIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the object. Keys that
        // match no registered descriptor are skipped with skipValue, so unknown fields do not stop
        // the read.
        loop@while(true) {
            when (findNextFieldIndex()) {
                ALLOCATIONSTRATEGY_DESCRIPTOR.index -> builder.allocationStrategy = OnDemandProvisioningAllocationStrategy.fromValue(deserializeString())
                CAPACITYRESERVATIONOPTIONS_DESCRIPTOR.index -> builder.capacityReservationOptions = deserializeOnDemandCapacityReservationOptionsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}

private val ALLOCATIONSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("AllocationStrategy"))

private val CAPACITYRESERVATIONOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CapacityReservationOptions"))

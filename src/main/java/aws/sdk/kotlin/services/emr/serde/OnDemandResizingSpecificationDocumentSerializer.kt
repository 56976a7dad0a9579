/*
 * Writes an OnDemandResizingSpecification as a JSON object and emits only the members that are
 * non-null on the input. The integer timeout is written directly. The allocation strategy is
 * written as its enum's string value. The capacity reservation options are written as a nested
 * object through serializeOnDemandCapacityReservationOptionsDocument.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.OnDemandResizingSpecification
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeOnDemandResizingSpecificationDocument(serializer: Serializer, input: OnDemandResizingSpecification) {
    val ALLOCATIONSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("AllocationStrategy"))
    val CAPACITYRESERVATIONOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CapacityReservationOptions"))
    val TIMEOUTDURATIONMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TimeoutDurationMinutes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALLOCATIONSTRATEGY_DESCRIPTOR)
        field(CAPACITYRESERVATIONOPTIONS_DESCRIPTOR)
        field(TIMEOUTDURATIONMINUTES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Members are written in the order of these calls, timeout first, not in the order the
        // descriptors were registered. A null member produces no key at all rather than a JSON
        // null.
        input.timeoutDurationMinutes?.let { field(TIMEOUTDURATIONMINUTES_DESCRIPTOR, it) }
        input.allocationStrategy?.let { field(ALLOCATIONSTRATEGY_DESCRIPTOR, it.value) }
        input.capacityReservationOptions?.let { field(CAPACITYRESERVATIONOPTIONS_DESCRIPTOR, it, ::serializeOnDemandCapacityReservationOptionsDocument) }
    }
}

/*
 * Writes a ComputeLimits value as one JSON object. It builds a descriptor for each field,
 * registers them all in an object descriptor, and then emits each non-null property under its JSON
 * name. A property left null is omitted entirely rather than written as null.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ComputeLimits
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeComputeLimitsDocument(serializer: Serializer, input: ComputeLimits) {
    val MAXIMUMCAPACITYUNITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaximumCapacityUnits"))
    val MAXIMUMCORECAPACITYUNITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaximumCoreCapacityUnits"))
    val MAXIMUMONDEMANDCAPACITYUNITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaximumOnDemandCapacityUnits"))
    val MINIMUMCAPACITYUNITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MinimumCapacityUnits"))
    // UnitType has the enum kind, and it is written through the enum's value property.
    val UNITTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("UnitType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXIMUMCAPACITYUNITS_DESCRIPTOR)
        field(MAXIMUMCORECAPACITYUNITS_DESCRIPTOR)
        field(MAXIMUMONDEMANDCAPACITYUNITS_DESCRIPTOR)
        field(MINIMUMCAPACITYUNITS_DESCRIPTOR)
        field(UNITTYPE_DESCRIPTOR)
    }
    // The fields are emitted in a different order from their registration in OBJ_DESCRIPTOR, and
    // JSON member order carries no meaning. For example, minimumCapacityUnits = 2 and
    // maximumCapacityUnits = 10, with everything else null, yields
    // {"MinimumCapacityUnits":2,"MaximumCapacityUnits":10}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.unitType?.let { field(UNITTYPE_DESCRIPTOR, it.value) }
        input.minimumCapacityUnits?.let { field(MINIMUMCAPACITYUNITS_DESCRIPTOR, it) }
        input.maximumCapacityUnits?.let { field(MAXIMUMCAPACITYUNITS_DESCRIPTOR, it) }
        input.maximumOnDemandCapacityUnits?.let { field(MAXIMUMONDEMANDCAPACITYUNITS_DESCRIPTOR, it) }
        input.maximumCoreCapacityUnits?.let { field(MAXIMUMCORECAPACITYUNITS_DESCRIPTOR, it) }
    }
}

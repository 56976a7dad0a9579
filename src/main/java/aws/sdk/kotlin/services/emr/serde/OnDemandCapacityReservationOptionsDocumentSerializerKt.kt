/*
 * Writes an OnDemandCapacityReservationOptions value as a JSON object. It builds an object
 * descriptor from three field descriptors, then emits each non-null property under its JSON name.
 * The provisioning-specification serializer passes this function by reference to write its nested
 * capacity reservation options.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.OnDemandCapacityReservationOptions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeOnDemandCapacityReservationOptionsDocument(serializer: Serializer, input: OnDemandCapacityReservationOptions) {
    val descriptor = SdkObjectDescriptor.build {
        field(CAPACITYRESERVATIONPREFERENCE_DESCRIPTOR)
        field(CAPACITYRESERVATIONRESOURCEGROUPARN_DESCRIPTOR)
        field(USAGESTRATEGY_DESCRIPTOR)
    }
    // Null properties are left out of the object entirely rather than written as JSON null. The
    // two enum properties are written through their value string, while the resource group ARN
    // string is written as it is.
    serializer.serializeStruct(descriptor) {
        input.usageStrategy?.let { field(USAGESTRATEGY_DESCRIPTOR, it.value) }
        input.capacityReservationPreference?.let { field(CAPACITYRESERVATIONPREFERENCE_DESCRIPTOR, it.value) }
        input.capacityReservationResourceGroupArn?.let { field(CAPACITYRESERVATIONRESOURCEGROUPARN_DESCRIPTOR, it) }
    }
}

private val CAPACITYRESERVATIONPREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("CapacityReservationPreference"))

private val CAPACITYRESERVATIONRESOURCEGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CapacityReservationResourceGroupArn"))

private val USAGESTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("UsageStrategy"))

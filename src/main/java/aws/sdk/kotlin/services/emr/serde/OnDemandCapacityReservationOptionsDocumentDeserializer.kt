/*
 * Builds an OnDemandCapacityReservationOptions from a JSON object with up to three known members,
 * two of them enums. Each recognised member is assigned to a builder as it is read. The loop runs
 * until findNextFieldIndex returns null, and members whose index matches no descriptor are
 * skipped. The builder then goes through correctErrors before build.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.OnDemandCapacityReservationOptions
import aws.sdk.kotlin.services.emr.model.OnDemandCapacityReservationPreference
import aws.sdk.kotlin.services.emr.model.OnDemandCapacityReservationUsageStrategy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeOnDemandCapacityReservationOptionsDocument(deserializer: Deserializer): OnDemandCapacityReservationOptions {
    val builder = OnDemandCapacityReservationOptions.Builder()
    // Enum-kind descriptors still read their payload as a string, and the typed value comes from
    // fromValue on the model's enum type.
    val CAPACITYRESERVATIONPREFERENCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("CapacityReservationPreference"))
    val CAPACITYRESERVATIONRESOURCEGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CapacityReservationResourceGroupArn"))
    val USAGESTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("UsageStrategy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CAPACITYRESERVATIONPREFERENCE_DESCRIPTOR)
        field(CAPACITYRESERVATIONRESOURCEGROUPARN_DESCRIPTOR)
        field(USAGESTRATEGY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CAPACITYRESERVATIONPREFERENCE_DESCRIPTOR.index -> builder.capacityReservationPreference = OnDemandCapacityReservationPreference.fromValue(deserializeString())
                // The resource group ARN is stored as the raw string that was read, with no
                // parsing here.
                CAPACITYRESERVATIONRESOURCEGROUPARN_DESCRIPTOR.index -> builder.capacityReservationResourceGroupArn = deserializeString()
                USAGESTRATEGY_DESCRIPTOR.index -> builder.usageStrategy = OnDemandCapacityReservationUsageStrategy.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // A repeated member overwrites the earlier value, because each case assigns a value rather
    // than accumulating it.
    return builder.correctErrors().build()
}

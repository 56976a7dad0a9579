/*
 * Reads a ScalingConstraints from a JSON object with integer members MinCapacity and MaxCapacity.
 * Each is assigned as it is read, and any other member is skipped until no members remain.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ScalingConstraints
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeScalingConstraintsDocument(deserializer: Deserializer): ScalingConstraints {
    val builder = ScalingConstraints.Builder()
    val MINCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MinCapacity"))
    val MAXCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxCapacity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MINCAPACITY_DESCRIPTOR)
        field(MAXCAPACITY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The two values are stored as read, with no check that MinCapacity is at most
                // MaxCapacity. The builder then goes through correctErrors before build.
                MINCAPACITY_DESCRIPTOR.index -> builder.minCapacity = deserializeInt()
                MAXCAPACITY_DESCRIPTOR.index -> builder.maxCapacity = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}

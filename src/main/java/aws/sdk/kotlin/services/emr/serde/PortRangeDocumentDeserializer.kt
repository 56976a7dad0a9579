/*
 * Reads a PortRange from a JSON object with integer members MinRange and MaxRange. Each is
 * assigned to the builder as it is met, and anything else is skipped until no members remain.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.PortRange
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePortRangeDocument(deserializer: Deserializer): PortRange {
    val builder = PortRange.Builder()
    val MINRANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MinRange"))
    val MAXRANGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxRange"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MINRANGE_DESCRIPTOR)
        field(MAXRANGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Nothing here ties MinRange to MaxRange, so a payload with MinRange 10 and
                // MaxRange 5 is stored as given. Absent members stay unassigned.
                MINRANGE_DESCRIPTOR.index -> builder.minRange = deserializeInt()
                MAXRANGE_DESCRIPTOR.index -> builder.maxRange = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

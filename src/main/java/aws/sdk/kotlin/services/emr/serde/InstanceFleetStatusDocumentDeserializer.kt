/*
 * Reads a JSON object into an InstanceFleetStatus. The State string becomes an InstanceFleetState,
 * and the StateChangeReason and Timeline sub-objects are read by their own document readers on the
 * same deserializer.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.InstanceFleetState
import aws.sdk.kotlin.services.emr.model.InstanceFleetStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInstanceFleetStatusDocument(deserializer: Deserializer): InstanceFleetStatus {
    val builder = InstanceFleetStatus.Builder()
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("State"))
    val STATECHANGEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("StateChangeReason"))
    val TIMELINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Timeline"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATE_DESCRIPTOR)
        field(STATECHANGEREASON_DESCRIPTOR)
        field(TIMELINE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // State is converted through fromValue on the raw string, in the same way Code is
                // in the state change reason reader.
                STATE_DESCRIPTOR.index -> builder.state = InstanceFleetState.fromValue(deserializeString())
                // Both nested readers consume their whole sub-object from the shared deserializer
                // before control returns to this loop. Keys are dispatched by index, so Timeline
                // arriving before State is handled the same.
                STATECHANGEREASON_DESCRIPTOR.index -> builder.stateChangeReason = deserializeInstanceFleetStateChangeReasonDocument(deserializer)
                TIMELINE_DESCRIPTOR.index -> builder.timeline = deserializeInstanceFleetTimelineDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors().build()
}

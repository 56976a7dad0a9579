/*
 * Reads one InstanceStatus object from a JSON stream into a builder and returns the built result.
 * Each field descriptor links a JSON key to a field index. A loop sends State to the enum, the two
 * nested objects to their own readers, and skips any other key.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.InstanceState
import aws.sdk.kotlin.services.emr.model.InstanceStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeInstanceStatusDocument(deserializer: Deserializer): InstanceStatus {
    val builder = InstanceStatus.Builder()
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("State"))
    val STATECHANGEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("StateChangeReason"))
    val TIMELINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Timeline"))
    // Each descriptor registered here gets the index that findNextFieldIndex reports and that the
    // when below matches against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATE_DESCRIPTOR)
        field(STATECHANGEREASON_DESCRIPTOR)
        field(TIMELINE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object has ended, which exits the loop; a key with no
            // registered descriptor goes to skipValue, so unknown keys are consumed and ignored.
            when (findNextFieldIndex()) {
                STATE_DESCRIPTOR.index -> builder.state = InstanceState.fromValue(deserializeString())
                // The nested reader is given the same deserializer, so it consumes the
                // StateChangeReason object at the current position before this loop resumes.
                STATECHANGEREASON_DESCRIPTOR.index -> builder.stateChangeReason = deserializeInstanceStateChangeReasonDocument(deserializer)
                TIMELINE_DESCRIPTOR.index -> builder.timeline = deserializeInstanceTimelineDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs only after the loop ends, so it sees every field that was read; keys missing from
    // the input were never assigned.
    builder.correctErrors()
    return builder.build()
}

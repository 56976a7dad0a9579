/*
 * Reads one JSON object into an InstanceGroupStatus. "State" is mapped through
 * InstanceGroupState.fromValue, while "StateChangeReason" and "Timeline" go to their own document
 * deserializers. Those read the nested objects from the same stream before this loop moves on to
 * the next key. A key that is absent is simply never assigned on the builder, and keys arrive in
 * any order.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.InstanceGroupState
import aws.sdk.kotlin.services.emr.model.InstanceGroupStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeInstanceGroupStatusDocument(deserializer: Deserializer): InstanceGroupStatus {
    val builder = InstanceGroupStatus.Builder()
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("State"))
    val STATECHANGEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("StateChangeReason"))
    val TIMELINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Timeline"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATE_DESCRIPTOR)
        field(STATECHANGEREASON_DESCRIPTOR)
        field(TIMELINE_DESCRIPTOR)
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            when (findNextFieldIndex()) {
                STATE_DESCRIPTOR.index -> builder.state = InstanceGroupState.fromValue(deserializeString())
                // The same deserializer is passed on, not a new one. The nested call consumes
                // exactly the nested object, so the next findNextFieldIndex here sees the
                // following key of this outer object.
                STATECHANGEREASON_DESCRIPTOR.index -> builder.stateChangeReason = deserializeInstanceGroupStateChangeReasonDocument(deserializer)
                TIMELINE_DESCRIPTOR.index -> builder.timeline = deserializeInstanceGroupTimelineDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    
    builder.correctErrors()
    return builder.build()
    
}

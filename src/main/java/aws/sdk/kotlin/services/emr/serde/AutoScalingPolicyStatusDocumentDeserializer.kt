/*
 * Reads a status object into an AutoScalingPolicyStatus. State is a string mapped through
 * AutoScalingPolicyState.fromValue, and StateChangeReason is a nested object read by
 * deserializeAutoScalingPolicyStateChangeReasonDocument on the same deserializer. This reader sits
 * in the middle of the chain that the policy description reader starts.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.AutoScalingPolicyState
import aws.sdk.kotlin.services.emr.model.AutoScalingPolicyStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAutoScalingPolicyStatusDocument(deserializer: Deserializer): AutoScalingPolicyStatus {
    val builder = AutoScalingPolicyStatus.Builder()
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("State"))
    val STATECHANGEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("StateChangeReason"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATE_DESCRIPTOR)
        field(STATECHANGEREASON_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                STATE_DESCRIPTOR.index -> builder.state = AutoScalingPolicyState.fromValue(deserializeString())
                // The nested call reads the whole reason object before this loop asks for the next
                // key, so the two readers share one position in the input.
                STATECHANGEREASON_DESCRIPTOR.index -> builder.stateChangeReason = deserializeAutoScalingPolicyStateChangeReasonDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}

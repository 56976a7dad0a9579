/*
 * Reads a JSON object into a StepStatus by declaring four field descriptors, registering them in
 * an object descriptor, and then walking the object's fields one at a time, assigning each
 * recognised field to a StepStatus.Builder. The nested FailureDetails, StateChangeReason and
 * Timeline objects go to their own document deserializers on the same Deserializer. Each of those
 * calls reads its whole sub-object before this loop asks for the next field.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.StepState
import aws.sdk.kotlin.services.emr.model.StepStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeStepStatusDocument(deserializer: Deserializer): StepStatus {
    val builder = StepStatus.Builder()
    val FAILUREDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FailureDetails"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("State"))
    val STATECHANGEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("StateChangeReason"))
    val TIMELINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Timeline"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FAILUREDETAILS_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(STATECHANGEREASON_DESCRIPTOR)
        field(TIMELINE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object has no more fields. Any key that is not one of the
            // four registered ones goes to skipValue, so the reader moves past its value and keeps
            // going.
            when (findNextFieldIndex()) {
                FAILUREDETAILS_DESCRIPTOR.index -> builder.failureDetails = deserializeFailureDetailsDocument(deserializer)
                STATE_DESCRIPTOR.index -> builder.state = StepState.fromValue(deserializeString())
                STATECHANGEREASON_DESCRIPTOR.index -> builder.stateChangeReason = deserializeStepStateChangeReasonDocument(deserializer)
                TIMELINE_DESCRIPTOR.index -> builder.timeline = deserializeStepTimelineDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors().build()
}

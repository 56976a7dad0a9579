/*
 * Builds a StepStatus from a JSON object that nests three other objects. FailureDetails,
 * StateChangeReason and Timeline are each handed to their own document deserializer, which reads
 * the whole nested object from the same deserializer, while State is read as a string and
 * converted to StepState. Control returns to this loop after each nested object, so keys can mix
 * in any order.
 */
package aws.sdk.kotlin.services.emr.transform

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
    // Struct-kind descriptors mark keys whose values are whole objects, read by the nested
    // deserializers below.
    val FAILUREDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("FailureDetails"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("State"))
    val STATECHANGEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("StateChangeReason"))
    val TIMELINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Timeline"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.Builder().apply {
        field(FAILUREDETAILS_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(STATECHANGEREASON_DESCRIPTOR)
        field(TIMELINE_DESCRIPTOR)
    }.build()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The shared deserializer is passed on, so the nested call consumes the
                // FailureDetails object and leaves the stream at this object's next key.
                FAILUREDETAILS_DESCRIPTOR.index -> builder.failureDetails = deserializeFailureDetailsDocument(deserializer)
                STATE_DESCRIPTOR.index -> builder.state = StepState.fromValue(deserializeString())
                // Reuses deserializeStepStateChangeReasonDocument, which reads Code and Message of
                // the nested object.
                STATECHANGEREASON_DESCRIPTOR.index -> builder.stateChangeReason = deserializeStepStateChangeReasonDocument(deserializer)
                TIMELINE_DESCRIPTOR.index -> builder.timeline = deserializeStepTimelineDocument(deserializer)
                // null means this object has ended; an unknown key has its value skipped, nested
                // objects included, so reading stays in step.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called only after all nested objects are read, just before build.
    builder.correctErrors()
    return builder.build()
}

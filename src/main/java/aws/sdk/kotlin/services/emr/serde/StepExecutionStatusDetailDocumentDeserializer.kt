/*
 * Reads a step execution status object from a JSON deserializer into a StepExecutionStatusDetail.
 * Each JSON key gets a field descriptor, and all of them are registered on one object descriptor.
 * A loop then asks for the index of the next known field, fills the matching builder property, and
 * stops when no fields remain. The builder is then built into the result.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.StepExecutionState
import aws.sdk.kotlin.services.emr.model.StepExecutionStatusDetail
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

public fun deserializeStepExecutionStatusDetailDocument(deserializer: Deserializer): StepExecutionStatusDetail {
    val builder = StepExecutionStatusDetail.Builder()
    val CREATIONDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationDateTime"))
    val ENDDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EndDateTime"))
    val LASTSTATECHANGEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastStateChangeReason"))
    val STARTDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartDateTime"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("State"))
// Registering each descriptor here gives it the index that findNextFieldIndex reports for its JSON
// key, which the when branches below compare against.
val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CREATIONDATETIME_DESCRIPTOR)
    field(ENDDATETIME_DESCRIPTOR)
    field(LASTSTATECHANGEREASON_DESCRIPTOR)
    field(STARTDATETIME_DESCRIPTOR)
    field(STATE_DESCRIPTOR)
    
}
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index ends the loop, and any key without a descriptor has its value skipped
            // so extra fields do not stop the parse.
            when (findNextFieldIndex()) {
                // Timestamps arrive as numeric epoch seconds, so a value of 60 reads as one minute
                // after the Unix epoch; the end and start times use the same format.
                CREATIONDATETIME_DESCRIPTOR.index -> builder.creationDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ENDDATETIME_DESCRIPTOR.index -> builder.endDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTSTATECHANGEREASON_DESCRIPTOR.index -> builder.lastStateChangeReason = deserializeString()
                STARTDATETIME_DESCRIPTOR.index -> builder.startDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The state is read as a plain string first and only then mapped to
                // StepExecutionState through fromValue.
                STATE_DESCRIPTOR.index -> builder.state = StepExecutionState.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    
    builder.correctErrors()
    return builder.build()
}

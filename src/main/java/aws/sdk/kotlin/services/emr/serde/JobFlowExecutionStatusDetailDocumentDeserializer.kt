/*
 * Reads one JSON object into a JobFlowExecutionStatusDetail. A descriptor lists six named fields,
 * and the deserializer walks the object reporting each key's field index. A when then sets the
 * matching builder property, converting timestamps and the state enum on the way. Once the object
 * ends, the builder is corrected and built.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.JobFlowExecutionState
import aws.sdk.kotlin.services.emr.model.JobFlowExecutionStatusDetail
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeJobFlowExecutionStatusDetailDocument(deserializer: Deserializer): JobFlowExecutionStatusDetail {
    val builder = JobFlowExecutionStatusDetail.Builder()
    val CREATIONDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationDateTime"))
    val ENDDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EndDateTime"))
    val LASTSTATECHANGEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastStateChangeReason"))
    val READYDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ReadyDateTime"))
    val STARTDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartDateTime"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("State"))
    // Registering each field descriptor here is what lets findNextFieldIndex match a JSON key to
    // that descriptor's index.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONDATETIME_DESCRIPTOR)
        field(ENDDATETIME_DESCRIPTOR)
        field(LASTSTATECHANGEREASON_DESCRIPTOR)
        field(READYDATETIME_DESCRIPTOR)
        field(STARTDATETIME_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
    }
    // Keys may arrive in any order, and a missing key leaves its property unassigned. A repeated
    // key overwrites the earlier one, so an object with "State" twice keeps the second value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Timestamps are epoch seconds, possibly fractional such as 12.5.
                CREATIONDATETIME_DESCRIPTOR.index -> builder.creationDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ENDDATETIME_DESCRIPTOR.index -> builder.endDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTSTATECHANGEREASON_DESCRIPTOR.index -> builder.lastStateChangeReason = deserializeString()
                READYDATETIME_DESCRIPTOR.index -> builder.readyDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STARTDATETIME_DESCRIPTOR.index -> builder.startDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATE_DESCRIPTOR.index -> builder.state = JobFlowExecutionState.fromValue(deserializeString())
                // A null index means the object has no more fields, and the label lets break leave
                // the while loop from inside when. Keys that were not registered fall to else and
                // their values are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every field is read, just before build().
    builder.correctErrors()
    return builder.build()
}

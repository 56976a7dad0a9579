/*
 * Builds a StepExecutionStatusDetail from one JSON object by matching each key against a field
 * descriptor and storing the decoded value on a builder. Three timestamps arrive as strings read
 * as epoch seconds, the state goes through StepExecutionState.fromValue, and the reason is kept as
 * a plain string.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.StepExecutionState
import aws.sdk.kotlin.services.emr.model.StepExecutionStatusDetail
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeStepExecutionStatusDetailDocument(deserializer: Deserializer): StepExecutionStatusDetail {
    val builder = StepExecutionStatusDetail.Builder()
    // Keys are matched by the JSON name given here; the descriptors declare the timestamp kind,
    // but the loop below still reads these values with deserializeString.
    val CREATIONDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationDateTime"))
    val ENDDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EndDateTime"))
    val LASTSTATECHANGEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastStateChangeReason"))
    val STARTDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartDateTime"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("State"))
    // Only descriptors registered on this object descriptor can be matched by findNextFieldIndex;
    // any other key falls to the else branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.Builder().apply {
        field(CREATIONDATETIME_DESCRIPTOR)
        field(ENDDATETIME_DESCRIPTOR)
        field(LASTSTATECHANGEREASON_DESCRIPTOR)
        field(STARTDATETIME_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
    }.build()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may come in any order, a repeated key overwrites the earlier value, and an absent
        // key leaves its builder property untouched.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A value such as "12" becomes an Instant 12 seconds after the epoch.
                CREATIONDATETIME_DESCRIPTOR.index -> builder.creationDateTime = Instant.fromEpochSeconds(deserializeString())
                ENDDATETIME_DESCRIPTOR.index -> builder.endDateTime = Instant.fromEpochSeconds(deserializeString())
                LASTSTATECHANGEREASON_DESCRIPTOR.index -> builder.lastStateChangeReason = deserializeString()
                STARTDATETIME_DESCRIPTOR.index -> builder.startDateTime = Instant.fromEpochSeconds(deserializeString())
                STATE_DESCRIPTOR.index -> builder.state = StepExecutionState.fromValue(deserializeString())
                // findNextFieldIndex returns null once the object has no more keys, which ends the
                // loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after every key has been consumed and before build, so it sees the final builder
    // state.
    builder.correctErrors()
    return builder.build()
}

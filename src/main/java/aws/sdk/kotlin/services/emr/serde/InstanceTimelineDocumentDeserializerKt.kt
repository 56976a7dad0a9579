/*
 * Reads an InstanceTimeline object, putting CreationDateTime, EndDateTime and ReadyDateTime into a
 * builder as timestamps and skipping any other key. The instance status reader calls it with its
 * own deserializer whenever it meets a Timeline key.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.InstanceTimeline
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeInstanceTimelineDocument(deserializer: Deserializer): InstanceTimeline {
    val builder = InstanceTimeline.Builder()
    val CREATIONDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationDateTime"))
    val ENDDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EndDateTime"))
    val READYDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ReadyDateTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONDATETIME_DESCRIPTOR)
        field(ENDDATETIME_DESCRIPTOR)
        field(READYDATETIME_DESCRIPTOR)
    }

    // The three keys may arrive in any order and any of them may be missing, because each field
    // index is matched by the when as it appears.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // All three values are read as seconds since the Unix epoch, so an input of 90
                // becomes an Instant ninety seconds after the epoch.
                CREATIONDATETIME_DESCRIPTOR.index -> builder.creationDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ENDDATETIME_DESCRIPTOR.index -> builder.endDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                READYDATETIME_DESCRIPTOR.index -> builder.readyDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The end of the object stops the loop. Any timestamp that never appeared stays
                // unassigned on the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every present field is set and before build, so build sees the final builder
    // state.
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads a JSON object into a StepTimeline whose three fields are all timestamps, each decoded as
 * epoch seconds. For example, a value of 60 becomes the instant one minute after the Unix epoch.
 * The loop takes fields in whatever order they appear, stops when findNextFieldIndex returns null,
 * and skips keys it does not recognise.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.StepTimeline
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeStepTimelineDocument(deserializer: Deserializer): StepTimeline {
    val builder = StepTimeline.Builder()
    val CREATIONDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationDateTime"))
    val ENDDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EndDateTime"))
    val STARTDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartDateTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONDATETIME_DESCRIPTOR)
        field(ENDDATETIME_DESCRIPTOR)
        field(STARTDATETIME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // All three timestamps use the same EPOCH_SECONDS format, which is fixed here in
                // code rather than taken from the input. Changing the wire format of any one field
                // means changing its line here.
                CREATIONDATETIME_DESCRIPTOR.index -> builder.creationDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ENDDATETIME_DESCRIPTOR.index -> builder.endDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STARTDATETIME_DESCRIPTOR.index -> builder.startDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors().build()
}

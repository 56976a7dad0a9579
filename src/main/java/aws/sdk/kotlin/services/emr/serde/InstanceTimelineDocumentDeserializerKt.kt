package aws.sdk.kotlin.services.emr.serde

import aws.smithy.kotlin.runtime.serde.deserializeStruct

fun deserializeInstanceTimelineDocument(deserializer: aws.smithy.kotlin.runtime.serde.Deserializer): aws.sdk.kotlin.services.emr.model.InstanceTimeline {
    val builder = aws.sdk.kotlin.services.emr.model.InstanceTimeline.Builder()
    val CREATIONDATETIME_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Timestamp, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("CreationDateTime"))
    val ENDDATETIME_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Timestamp, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("EndDateTime"))
    val READYDATETIME_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Timestamp, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("ReadyDateTime"))
    val OBJ_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
        field(CREATIONDATETIME_DESCRIPTOR)
        field(ENDDATETIME_DESCRIPTOR)
        field(READYDATETIME_DESCRIPTOR)
    }

    // A missing key leaves its builder property unset. A key seen twice keeps the later value,
    // because each match overwrites the last.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // All three timestamps arrive as epoch-second numbers. For example, 86400 decodes
                // to one day past the Unix epoch, and a fractional part keeps sub-second
                // precision.
                CREATIONDATETIME_DESCRIPTOR.index -> builder.creationDateTime = deserializeInstant(aws.smithy.kotlin.runtime.time.TimestampFormat.EPOCH_SECONDS)
                ENDDATETIME_DESCRIPTOR.index -> builder.endDateTime = deserializeInstant(aws.smithy.kotlin.runtime.time.TimestampFormat.EPOCH_SECONDS)
                READYDATETIME_DESCRIPTOR.index -> builder.readyDateTime = deserializeInstant(aws.smithy.kotlin.runtime.time.TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads one JSON object into an InstanceGroupTimeline. Three timestamp descriptors are registered
 * in OBJ_DESCRIPTOR. A loop inside deserializeStruct matches each incoming key to a descriptor
 * index and stores the parsed instant on the builder. The builder is finalized once the object has
 * no more fields.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.InstanceGroupTimeline
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

// Timestamps arrive as epoch seconds.
internal fun deserializeInstanceGroupTimelineDocument(deserializer: Deserializer): InstanceGroupTimeline {
    val builder = InstanceGroupTimeline.Builder()
    // Each descriptor pairs a serial kind with the JSON key, and the loop matches on its index,
    // which is fixed when it is registered in OBJ_DESCRIPTOR below. A descriptor left out of that
    // block would never match a key.
    val CREATIONDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationDateTime"))
    val READYDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ReadyDateTime"))
    val ENDDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EndDateTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONDATETIME_DESCRIPTOR)
        field(READYDATETIME_DESCRIPTOR)
        field(ENDDATETIME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex returns null at the end of the object, which ends the loop. Keys
            // with no descriptor fall to skipValue, so unknown fields are consumed without failing
            // the read. A key that appears twice is assigned twice, and the later value wins.
            when (findNextFieldIndex()) {
                CREATIONDATETIME_DESCRIPTOR.index -> builder.creationDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                READYDATETIME_DESCRIPTOR.index -> builder.readyDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ENDDATETIME_DESCRIPTOR.index -> builder.endDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs only after the whole object has been consumed, just before build.
    builder.correctErrors()
    return builder.build()
}

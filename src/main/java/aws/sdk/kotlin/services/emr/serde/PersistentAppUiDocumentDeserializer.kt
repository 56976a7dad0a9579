/*
 * Reads one JSON object into a PersistentAppUi by matching each key against per-call field
 * descriptors and copying values into a builder. Plain strings go straight across, two timestamps
 * are parsed as epoch seconds, and two arrays are read element by element, with Tag elements
 * handed to deserializeTagDocument; unknown keys are skipped and the builder is finished only
 * after the loop ends.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.PersistentAppUi
import aws.sdk.kotlin.services.emr.model.PersistentAppUiType
import aws.sdk.kotlin.services.emr.model.Tag
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

public fun deserializePersistentAppUiDocument(deserializer: Deserializer): PersistentAppUi {
    val builder = PersistentAppUi.Builder()
    val AUTHORID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AuthorId"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    val LASTMODIFIEDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("LastModifiedTime"))
    val LASTSTATECHANGEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastStateChangeReason"))
    val PERSISTENTAPPUIID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PersistentAppUIId"))
    val PERSISTENTAPPUISTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PersistentAppUIStatus"))
    val PERSISTENTAPPUITYPELIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PersistentAppUITypeList"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    // The when branches below compare against each descriptor's index, so any descriptor used
    // there must also be registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHORID_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(LASTMODIFIEDTIME_DESCRIPTOR)
        field(LASTSTATECHANGEREASON_DESCRIPTOR)
        field(PERSISTENTAPPUIID_DESCRIPTOR)
        field(PERSISTENTAPPUISTATUS_DESCRIPTOR)
        field(PERSISTENTAPPUITYPELIST_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex gives the index of the next recognized key, null once the object
            // is exhausted, and anything else lands in the skipping branch.
            when (findNextFieldIndex()) {
                AUTHORID_DESCRIPTOR.index -> builder.authorId = deserializeString()
                // Numeric seconds since the epoch, so a value of 60 becomes an Instant one minute
                // after the Unix epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTMODIFIEDTIME_DESCRIPTOR.index -> builder.lastModifiedTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LASTSTATECHANGEREASON_DESCRIPTOR.index -> builder.lastStateChangeReason = deserializeString()
                PERSISTENTAPPUIID_DESCRIPTOR.index -> builder.persistentAppUiId = deserializeString()
                // Status is kept as the raw string, with no enum conversion unlike the type list.
                PERSISTENTAPPUISTATUS_DESCRIPTOR.index -> builder.persistentAppUiStatus = deserializeString()
                PERSISTENTAPPUITYPELIST_DESCRIPTOR.index -> builder.persistentAppUiTypeList = deserializer.deserializeList(PERSISTENTAPPUITYPELIST_DESCRIPTOR) {
                    val col0 = mutableListOf<PersistentAppUiType>()
                    while (hasNextElement()) {
                        // A JSON null inside the array aborts the whole read rather than leaving a
                        // gap in the list.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'PersistentAppUITypeList'.")
                        // Each string is mapped through PersistentAppUiType.fromValue.
                        val el0 = PersistentAppUiType.fromValue(deserializeString())
                        col0.add(el0)
                    }
                    col0
                }
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeList(TAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<Tag>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Tags'.")
                        // Each array element is a nested object decoded by deserializeTagDocument
                        // on the same deserializer.
                        val el0 = deserializeTagDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                // Ends the loop when no keys remain; a key without a descriptor falls to the next
                // branch and its value is skipped, so extra fields in the response do not fail the
                // read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs after every present key has been copied and just before build().
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads a BlockPublicAccessConfigurationMetadata from a JSON object. Descriptors link the
 * CreatedByArn and CreationDateTime keys to field indices. A loop then asks the deserializer for
 * each next known field and stores the value on a builder. Unknown keys are skipped, and the
 * builder is corrected and built once the object has been read.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.BlockPublicAccessConfigurationMetadata
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeBlockPublicAccessConfigurationMetadataDocument(deserializer: Deserializer): BlockPublicAccessConfigurationMetadata {
    val builder = BlockPublicAccessConfigurationMetadata.Builder()

    val createdByArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CreatedByArn"))
    val creationDateTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationDateTime"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(createdByArnDescriptor)
        field(creationDateTimeDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        // The loop ends only when findNextFieldIndex returns null, meaning the object has no more
        // fields.
        while (true) {
            when (findNextFieldIndex()) {
                createdByArnDescriptor.index -> builder.createdByArn = deserializeString()
                // The timestamp arrives as epoch seconds, so 1.5 gives one and a half seconds.
                creationDateTimeDescriptor.index -> builder.creationDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break
                else -> skipValue()
            }
        }
        // Runs inside the struct block after every field is read, so it sees the builder's final
        // state before build.
        builder.correctErrors()
    }
    return builder.build()
}

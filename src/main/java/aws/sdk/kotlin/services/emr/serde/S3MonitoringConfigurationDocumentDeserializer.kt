/*
 * Reads an S3MonitoringConfiguration from a JSON object with two string members, EncryptionKeyArn
 * and LogUri, into a builder. It then applies correctErrors and build.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.S3MonitoringConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeS3MonitoringConfigurationDocument(deserializer: Deserializer): S3MonitoringConfiguration {
    val builder = S3MonitoringConfiguration.Builder()
    val ENCRYPTIONKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EncryptionKeyArn"))
    val LOGURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LogUri"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENCRYPTIONKEYARN_DESCRIPTOR)
        field(LOGURI_DESCRIPTOR)
    }

    // Members are matched by descriptor index in any order. The loop leaves on a null index,
    // skipValue passes over unrecognised members, and a repeated member keeps its last value.
    // Neither string is validated here.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ENCRYPTIONKEYARN_DESCRIPTOR.index -> builder.encryptionKeyArn = deserializeString()
                LOGURI_DESCRIPTOR.index -> builder.logUri = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

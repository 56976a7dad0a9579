package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.SessionS3LoggingConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSessionS3LoggingConfigurationDocument(deserializer: Deserializer): SessionS3LoggingConfiguration {
    val builder = SessionS3LoggingConfiguration.Builder()
    val encryptionKeyArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EncryptionKeyArn"))
    val logUriDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LogUri"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(encryptionKeyArnDescriptor)
        field(logUriDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                encryptionKeyArnDescriptor.index -> builder.encryptionKeyArn = deserializeString()
                logUriDescriptor.index -> builder.logUri = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}

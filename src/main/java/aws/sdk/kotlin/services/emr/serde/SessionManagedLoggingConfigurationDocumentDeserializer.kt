/*
 * Reads a JSON object into a SessionManagedLoggingConfiguration that has two fields: Enabled as a
 * boolean and EncryptionKeyArn as a string. Each key is matched to its registered descriptor, and
 * unknown keys are skipped. Any absent field stays unset on the builder when correctErrors and
 * build run.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.SessionManagedLoggingConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSessionManagedLoggingConfigurationDocument(deserializer: Deserializer): SessionManagedLoggingConfiguration {
    val builder = SessionManagedLoggingConfiguration.Builder()
    val enabledDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Enabled"))
    val encryptionKeyArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EncryptionKeyArn"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(enabledDescriptor)
        field(encryptionKeyArnDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Enabled is read as a JSON boolean. A repeated key overwrites the earlier value.
                enabledDescriptor.index -> builder.enabled = deserializeBoolean()
                encryptionKeyArnDescriptor.index -> builder.encryptionKeyArn = deserializeString()
                // Skipping unknown keys lets extra payload fields pass without failing this read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs after every field is read, just before build.
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads a SessionS3LoggingConfiguration from a JSON object with Enabled, EncryptionKeyArn, LogUri,
 * and a LogTypes object that maps each key to an array of strings. Scalars are assigned to the
 * builder as they come. LogTypes is rebuilt entry by entry into a map of freshly read lists. Any
 * null map value or null list element ends the read with DeserializationException. Unknown members
 * are skipped, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.SessionS3LoggingConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSessionS3LoggingConfigurationDocument(deserializer: Deserializer): SessionS3LoggingConfiguration {
    val builder = SessionS3LoggingConfiguration.Builder()
    val enabledDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Enabled"))
    val encryptionKeyArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EncryptionKeyArn"))
    val logTypesDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("LogTypes"))
    // Each map value is a list of strings, with no JSON name of its own.
    val logTypesValueDescriptor = SdkFieldDescriptor(SerialKind.List)
    val logUriDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LogUri"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(enabledDescriptor)
        field(encryptionKeyArnDescriptor)
        field(logTypesDescriptor)
        field(logUriDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                enabledDescriptor.index -> builder.enabled = deserializeBoolean()
                encryptionKeyArnDescriptor.index -> builder.encryptionKeyArn = deserializeString()
                // Entries keep the key read from the payload, so {"k": ["p", "q"]} maps k to [p,
                // q]. An empty object gives an empty map, and a key given twice keeps its last
                // list.
                logTypesDescriptor.index -> builder.logTypes = deserializer.deserializeMap(logTypesDescriptor) {
                    val map0 = mutableMapOf<String, List<String>>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        // The value check comes before the inner list is opened, so {"k": null}
                        // fails on the entry itself rather than producing a null list.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'LogTypes'.")
                        map0[k0] = deserializer.deserializeList(logTypesValueDescriptor) {
                            val col1 = mutableListOf<String>()
                            while (hasNextElement()) {
                                // A null element inside an inner array throws with the same
                                // LogTypes message, so the lists never contain nulls.
                                if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'LogTypes'.")
                                col1.add(deserializeString())
                            }
                            col1
                        }
                    }
                    map0
                }
                // LogUri is stored as the raw string and may appear before or after LogTypes.
                logUriDescriptor.index -> builder.logUri = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}

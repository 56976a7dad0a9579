/*
 * Reads the Credentials union from a JSON object whose key selects the variant. The
 * UsernamePassword variant is read by its own document reader.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.Credentials
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the Credentials union: its one member names the kind; a member this version does not
 * know gives Credentials.SdkUnknown.
 */
fun deserializeCredentialsDocument(deserializer: Deserializer): Credentials {
    // This stays null until some key is seen. An empty object leaves it null, and the final line
    // then throws DeserializationException instead of returning.
    var value: Credentials? = null
    val USERNAMEPASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("UsernamePassword"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(USERNAMEPASSWORD_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                USERNAMEPASSWORD_DESCRIPTOR.index -> value = Credentials.UsernamePassword(deserializeUsernamePasswordDocument(deserializer))
                null -> break@loop
                else -> {
                    // The unknown member's value is skipped, but the loop keeps going. A later
                    // UsernamePassword key in the same object would replace SdkUnknown, and when
                    // several members appear, the last one read wins.
                    value = Credentials.SdkUnknown
                    skipValue()
                }
            }
        }
    }
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: Credentials")
}

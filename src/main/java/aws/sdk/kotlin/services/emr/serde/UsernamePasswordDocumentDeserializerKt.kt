/*
 * Reads a UsernamePassword from a Deserializer positioned at a JSON object. The descriptors map
 * the Password and Username keys to field indices, and the loop reads fields until the iterator
 * reports none remain. The builder is then completed.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.UsernamePassword
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeUsernamePasswordDocument(deserializer: Deserializer): UsernamePassword {
    val builder = UsernamePassword.Builder()

    val PASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Password"))
    val USERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Username"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PASSWORD_DESCRIPTOR)
        field(USERNAME_DESCRIPTOR)
    }

    val fieldIterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    loop@while (true) {
        // Keys are matched by descriptor index; unknown keys are skipped, so extra fields do not
        // fail the read.
        when (fieldIterator.findNextFieldIndex()) {
            // If a key appears twice, the later value overwrites the earlier one.
            PASSWORD_DESCRIPTOR.index -> builder.password = fieldIterator.deserializeString()
            USERNAME_DESCRIPTOR.index -> builder.username = fieldIterator.deserializeString()
            // A null index means the object has ended, so the loop stops.
            null -> break@loop
            else -> fieldIterator.skipValue()
        }
    }
    // A key missing from the JSON leaves its builder property unset until this call.
    builder.correctErrors()
    return builder.build()
}

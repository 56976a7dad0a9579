/*
 * Parses an error body into an InternalServerException.Builder. A JsonDeserializer reads the raw
 * payload as one object, sets message from the "Message" key and skips every other key. The
 * builder is filled in place and nothing is returned.
 */
@file:JvmName("InternalServerExceptionDeserializerKt")

package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.InternalServerException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInternalServerExceptionError(builder: InternalServerException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // The caller, not this function, runs correctErrors and builds the exception.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

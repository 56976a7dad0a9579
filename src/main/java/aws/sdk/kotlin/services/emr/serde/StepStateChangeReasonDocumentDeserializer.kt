/*
 * Reads a step state change reason object from JSON, filling an enum code and a free-text message
 * on a builder. A find-next-field loop drives the reading and ends when the object has no more
 * fields.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.StepStateChangeReason
import aws.sdk.kotlin.services.emr.model.StepStateChangeReasonCode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeStepStateChangeReasonDocument(deserializer: Deserializer): StepStateChangeReason {
    val builder = StepStateChangeReason.Builder()
    // Code is declared with the enum kind, but it is read below as a string before conversion.
    val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Code"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(CODE_DESCRIPTOR)
    field(MESSAGE_DESCRIPTOR)
    
}
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The raw string is converted with StepStateChangeReasonCode.fromValue, while the
                // message is kept exactly as read.
                CODE_DESCRIPTOR.index -> builder.code = StepStateChangeReasonCode.fromValue(deserializeString())
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // Unlisted keys have their values skipped, so the loop can move on to the next
                // field.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    
    builder.correctErrors()
    return builder.build()
}

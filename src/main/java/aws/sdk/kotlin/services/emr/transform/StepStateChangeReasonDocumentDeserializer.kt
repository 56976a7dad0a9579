/*
 * Reads a StepStateChangeReason object: the Code key is turned into a StepStateChangeReasonCode
 * through fromValue, Message is copied as a string, and both are set on a builder that is built
 * once the object ends.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.StepStateChangeReason
import aws.sdk.kotlin.services.emr.model.StepStateChangeReasonCode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeStepStateChangeReasonDocument(deserializer: Deserializer): StepStateChangeReason {
    val builder = StepStateChangeReason.Builder()
    // Declared as Enum, yet the value is read as a string and converted afterwards by fromValue.
    val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Code"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.Builder().apply {
        field(CODE_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
    }.build()
    // Keys may appear in any order or not at all; a missing key leaves its builder field unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CODE_DESCRIPTOR.index -> builder.code = StepStateChangeReasonCode.fromValue(deserializeString())
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // Unknown keys reach the else branch, whose value is skipped so the next lookup
                // starts at a key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Must follow the loop so it runs on the fully read builder.
    builder.correctErrors()
    return builder.build()
}

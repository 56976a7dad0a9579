/*
 * Builds a FailureDetails value from a struct holding LogFile, Message and Reason, which are all
 * plain strings. Each field found is copied into the builder, and the result is built once the
 * reader reports no more fields.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.FailureDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeFailureDetailsDocument(deserializer: Deserializer): FailureDetails {
    val builder = FailureDetails.Builder()
    val LOGFILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LogFile"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Reason"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGFILE_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(REASON_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // The index decides which property gets the next string. Missing fields stay unset, a
            // repeated field keeps its last value, and a null index ends the loop.
            when (findNextFieldIndex()) {
                LOGFILE_DESCRIPTOR.index -> builder.logFile = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                REASON_DESCRIPTOR.index -> builder.reason = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the loop exits, so it acts on the complete set of parsed fields.
    builder.correctErrors()
    return builder.build()
}

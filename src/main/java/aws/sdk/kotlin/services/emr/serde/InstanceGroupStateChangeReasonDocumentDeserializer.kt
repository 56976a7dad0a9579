/*
 * Reads one JSON object into an InstanceGroupStateChangeReason. It builds descriptors for the
 * "Code" and "Message" keys, takes the object's fields in whatever order they arrive, and fills a
 * builder. After the object is read, it calls correctErrors and then build.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.InstanceGroupStateChangeReason
import aws.sdk.kotlin.services.emr.model.InstanceGroupStateChangeReasonCode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeInstanceGroupStateChangeReasonDocument(deserializer: Deserializer): InstanceGroupStateChangeReason {
    val builder = InstanceGroupStateChangeReason.Builder()
    val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Code"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CODE_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
    }
    
    // findNextFieldIndex returns the index of the next known key, or null at the end of the
    // object. Any other key falls to skipValue, which consumes that key's value so the reader
    // stays lined up with the following key.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            when (findNextFieldIndex()) {
                CODE_DESCRIPTOR.index -> builder.code = InstanceGroupStateChangeReasonCode.fromValue(deserializeString())
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    
    builder.correctErrors()
    return builder.build()
    
}

/*
 * Writes a SupportedProductConfig as a JSON object with a Name string and an Args array of
 * strings. Either key is left out when its property is null.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.SupportedProductConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeSupportedProductConfigDocument(serializer: Serializer, input: SupportedProductConfig) {
    val ARGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Args"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARGS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Name is written before Args, the reverse of their order in OBJ_DESCRIPTOR, so the output
        // key order follows these calls.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.args?.let { listField(ARGS_DESCRIPTOR) {
            // Elements are written as strings in list order, and an empty list still yields an
            // empty array.
            for (el0 in it) {
                serializeString(el0)
            }
        } }
    }
}

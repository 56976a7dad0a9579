/*
 * Reads a BootstrapActionDetail, whose only known field is a nested BootstrapActionConfig object.
 * That object is handed to its own document reader on the same deserializer.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.BootstrapActionDetail
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBootstrapActionDetailDocument(deserializer: Deserializer): BootstrapActionDetail {
    val builder = BootstrapActionDetail.Builder()
    val BOOTSTRAPACTIONCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("BootstrapActionConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BOOTSTRAPACTIONCONFIG_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested reader consumes the whole inner object before control returns here,
                // so the loop resumes at the next outer key. Any other key is skipped. A missing
                // BootstrapActionConfig leaves that builder field unset before correctErrors runs.
                BOOTSTRAPACTIONCONFIG_DESCRIPTOR.index -> builder.bootstrapActionConfig = deserializeBootstrapActionConfigDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

/*
 * Writes an EbsConfiguration as a JSON object and leaves out each member whose value is null. Each
 * entry of the device config list is written as its own object by
 * serializeEbsBlockDeviceConfigDocument.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.EbsConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEbsConfigurationDocument(serializer: Serializer, input: EbsConfiguration) {
    val EBSBLOCKDEVICECONFIGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("EbsBlockDeviceConfigs"))
    val EBSOPTIMIZED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("EbsOptimized"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EBSBLOCKDEVICECONFIGS_DESCRIPTOR)
        field(EBSOPTIMIZED_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The null check only guards absence: an empty list still writes the EbsBlockDeviceConfigs
        // key with an empty array.
        if (input.ebsBlockDeviceConfigs != null) {
            listField(EBSBLOCKDEVICECONFIGS_DESCRIPTOR) {
                for (el0 in input.ebsBlockDeviceConfigs) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeEbsBlockDeviceConfigDocument))
                }
            }
        }
        // EbsOptimized is written as a JSON boolean when set, so false is still written and only
        // null is dropped.
        input.ebsOptimized?.let { field(EBSOPTIMIZED_DESCRIPTOR, it) }
    }
}

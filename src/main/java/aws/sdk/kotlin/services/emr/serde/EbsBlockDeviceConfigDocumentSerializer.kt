/*
 * Writes an EbsBlockDeviceConfig as a JSON object with a nested VolumeSpecification object and an
 * Int VolumesPerInstance count.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.EbsBlockDeviceConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEbsBlockDeviceConfigDocument(serializer: Serializer, input: EbsBlockDeviceConfig) {
    val VOLUMESPECIFICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("VolumeSpecification"))
    val VOLUMESPERINSTANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("VolumesPerInstance"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VOLUMESPECIFICATION_DESCRIPTOR)
        field(VOLUMESPERINSTANCE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The nested object is written by serializeVolumeSpecificationDocument, passed in as the
        // field writer. Each of the two fields is omitted when null, so a config with neither set
        // becomes an object with no keys.
        input.volumeSpecification?.let { field(VOLUMESPECIFICATION_DESCRIPTOR, it, ::serializeVolumeSpecificationDocument) }
        input.volumesPerInstance?.let { field(VOLUMESPERINSTANCE_DESCRIPTOR, it) }
    }
}

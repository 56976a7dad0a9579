/*
 * Writes a VolumeSpecification as a JSON object, skipping null properties. It uses the same four
 * descriptors as the deserializer for the wire names, including "SizeInGB".
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.VolumeSpecification
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeVolumeSpecificationDocument(serializer: Serializer, input: VolumeSpecification) {
    val IOPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Iops"))
    val SIZEINGB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SizeInGB"))
    val THROUGHPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Throughput"))
    val VOLUMETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VolumeType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IOPS_DESCRIPTOR)
        field(SIZEINGB_DESCRIPTOR)
        field(THROUGHPUT_DESCRIPTOR)
        field(VOLUMETYPE_DESCRIPTOR)
    }

    // Keys are written in call order, with VolumeType first, not in descriptor order.
    // InstanceFleetsTest expects exactly
    // {"VolumeType":"gp3","Iops":3000,"SizeInGB":100,"Throughput":125}, so reordering these calls
    // changes the JSON string.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.volumeType?.let { field(VOLUMETYPE_DESCRIPTOR, it) }
        input.iops?.let { field(IOPS_DESCRIPTOR, it) }
        input.sizeInGb?.let { field(SIZEINGB_DESCRIPTOR, it) }
        input.throughput?.let { field(THROUGHPUT_DESCRIPTOR, it) }
    }
}

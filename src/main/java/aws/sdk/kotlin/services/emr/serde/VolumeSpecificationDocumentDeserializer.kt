/*
 * Reads a JSON object into a VolumeSpecification. Three integer fields and the VolumeType string
 * are matched by key, other keys are skipped, and the builder is finished with correctErrors() and
 * build().
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.VolumeSpecification
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVolumeSpecificationDocument(deserializer: Deserializer): VolumeSpecification {
    val builder = VolumeSpecification.Builder()
    val IOPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Iops"))
    // The wire key is "SizeInGB" while the builder property is sizeInGb. Only this descriptor's
    // serial name ties the two together.
    val SIZEINGB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("SizeInGB"))
    val THROUGHPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Throughput"))
    val VOLUMETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VolumeType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IOPS_DESCRIPTOR)
        field(SIZEINGB_DESCRIPTOR)
        field(THROUGHPUT_DESCRIPTOR)
        field(VOLUMETYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each integer is read with deserializeInt(); for example, "Iops":3000 sets iops
                // to 3000.
                IOPS_DESCRIPTOR.index -> builder.iops = deserializeInt()
                SIZEINGB_DESCRIPTOR.index -> builder.sizeInGb = deserializeInt()
                THROUGHPUT_DESCRIPTOR.index -> builder.throughput = deserializeInt()
                VOLUMETYPE_DESCRIPTOR.index -> builder.volumeType = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors() returns the builder here, so its result can be chained straight into
    // build().
    return builder.correctErrors().build()
}

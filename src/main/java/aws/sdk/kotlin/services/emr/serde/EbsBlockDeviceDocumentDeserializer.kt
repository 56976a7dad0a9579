/*
 * Reads one JSON object into an EbsBlockDevice. The two known keys fill the builder, and the
 * nested VolumeSpecification object goes to its own reader on the same deserializer. Any other key
 * is skipped.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.EbsBlockDevice
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEbsBlockDeviceDocument(deserializer: Deserializer): EbsBlockDevice {
    val builder = EbsBlockDevice.Builder()
    val DEVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Device"))
    val VOLUMESPECIFICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("VolumeSpecification"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEVICE_DESCRIPTOR)
        field(VOLUMESPECIFICATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields the index of the registered descriptor for the next key,
            // or null once the object closes, which ends the loop.
            when (findNextFieldIndex()) {
                DEVICE_DESCRIPTOR.index -> builder.device = deserializeString()
                // The nested reader consumes the whole sub-object from the shared deserializer, so
                // the loop resumes at the key after it.
                VOLUMESPECIFICATION_DESCRIPTOR.index -> builder.volumeSpecification = deserializeVolumeSpecificationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.correctErrors().build()
}

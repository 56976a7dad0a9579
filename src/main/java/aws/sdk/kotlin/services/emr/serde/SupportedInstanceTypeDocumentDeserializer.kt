/*
 * Reads a JSON object describing a supported instance type into a SupportedInstanceType. It
 * declares eleven field descriptors, gathers them into one object descriptor, and then reads the
 * object's keys one at a time. Each key is routed by index to the matching builder property. Every
 * value is read with the reader that fits the kind in its descriptor: boolean, integer, float or
 * string. Keys that are absent leave their builder property untouched.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.SupportedInstanceType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSupportedInstanceTypeDocument(deserializer: Deserializer): SupportedInstanceType {
    val builder = SupportedInstanceType.Builder()
    val ARCHITECTURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Architecture"))
    val EBSOPTIMIZEDAVAILABLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("EbsOptimizedAvailable"))
    val EBSOPTIMIZEDBYDEFAULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("EbsOptimizedByDefault"))
    val EBSSTORAGEONLY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("EbsStorageOnly"))
    val INSTANCEFAMILYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceFamilyId"))
    val IS64BITSONLY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Is64BitsOnly"))
    // MemoryGB is the only Float field, so a value such as 7.5 keeps its fraction, while
    // StorageGB, NumberOfDisks and VCPU are read as Int.
    val MEMORYGB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Float, JsonSerialName("MemoryGB"))
    val NUMBEROFDISKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("NumberOfDisks"))
    val STORAGEGB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("StorageGB"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Type"))
    val VCPU_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("VCPU"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARCHITECTURE_DESCRIPTOR)
        field(EBSOPTIMIZEDAVAILABLE_DESCRIPTOR)
        field(EBSOPTIMIZEDBYDEFAULT_DESCRIPTOR)
        field(EBSSTORAGEONLY_DESCRIPTOR)
        field(INSTANCEFAMILYID_DESCRIPTOR)
        field(IS64BITSONLY_DESCRIPTOR)
        field(MEMORYGB_DESCRIPTOR)
        field(NUMBEROFDISKS_DESCRIPTOR)
        field(STORAGEGB_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(VCPU_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may arrive in any order, because each pass asks for the next key's index and
        // dispatches on that index alone.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARCHITECTURE_DESCRIPTOR.index -> builder.architecture = deserializeString()
                EBSOPTIMIZEDAVAILABLE_DESCRIPTOR.index -> builder.ebsOptimizedAvailable = deserializeBoolean()
                EBSOPTIMIZEDBYDEFAULT_DESCRIPTOR.index -> builder.ebsOptimizedByDefault = deserializeBoolean()
                EBSSTORAGEONLY_DESCRIPTOR.index -> builder.ebsStorageOnly = deserializeBoolean()
                INSTANCEFAMILYID_DESCRIPTOR.index -> builder.instanceFamilyId = deserializeString()
                IS64BITSONLY_DESCRIPTOR.index -> builder.is64BitsOnly = deserializeBoolean()
                // The JSON key MemoryGB lands in memoryGb, and VCPU in vcpu. The spelling of the
                // builder properties does not need to match the JSON names, because only the
                // descriptor index links them.
                MEMORYGB_DESCRIPTOR.index -> builder.memoryGb = deserializeFloat()
                NUMBEROFDISKS_DESCRIPTOR.index -> builder.numberOfDisks = deserializeInt()
                STORAGEGB_DESCRIPTOR.index -> builder.storageGb = deserializeInt()
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                VCPU_DESCRIPTOR.index -> builder.vcpu = deserializeInt()
                // Null ends the loop once the object has no more keys. Keys outside the eleven
                // reach the else branch and are skipped rather than stopping the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is finished only after every key has been consumed, so values from the whole
    // object are in place first.
    builder.correctErrors()
    return builder.build()
}

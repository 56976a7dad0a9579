/*
 * Reads one object from the given Deserializer into an InstanceTypeSpecification. Each key has a
 * field descriptor that pairs its JsonSerialName with a serial kind, and all of them are
 * registered in OBJ_DESCRIPTOR so that findNextFieldIndex can map a key to a descriptor index.
 * Scalar keys go straight onto the builder. The two list keys hand each element to
 * deserializeConfigurationDocument or deserializeEbsBlockDeviceDocument on the same deserializer,
 * so nested objects are read in stream order. Keys with no descriptor are skipped, and the builder
 * is built only after the object's last key.
 */
@file:JvmName("InstanceTypeSpecificationDocumentDeserializerKt")

package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.Configuration
import aws.sdk.kotlin.services.emr.model.EbsBlockDevice
import aws.sdk.kotlin.services.emr.model.InstanceTypeSpecification
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeInstanceTypeSpecificationDocument(deserializer: Deserializer): InstanceTypeSpecification {
    val builder = InstanceTypeSpecification.Builder()
    // The descriptors are created again on every call. The when below matches on the indexes these
    // descriptors carry in OBJ_DESCRIPTOR, so a descriptor must be added there to be found.
    val BIDPRICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BidPrice"))
    val BIDPRICEASPERCENTAGEOFONDEMANDPRICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("BidPriceAsPercentageOfOnDemandPrice"))
    val CONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Configurations"))
    val CUSTOMAMIID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CustomAmiId"))
    val EBSBLOCKDEVICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("EbsBlockDevices"))
    val EBSOPTIMIZED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("EbsOptimized"))
    val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceType"))
    val PRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("Priority"))
    val WEIGHTEDCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("WeightedCapacity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BIDPRICE_DESCRIPTOR)
        field(BIDPRICEASPERCENTAGEOFONDEMANDPRICE_DESCRIPTOR)
        field(CONFIGURATIONS_DESCRIPTOR)
        field(CUSTOMAMIID_DESCRIPTOR)
        field(EBSBLOCKDEVICES_DESCRIPTOR)
        field(EBSOPTIMIZED_DESCRIPTOR)
        field(INSTANCETYPE_DESCRIPTOR)
        field(PRIORITY_DESCRIPTOR)
        field(WEIGHTEDCAPACITY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each scalar key overwrites its builder property, so if a key repeats, the last
                // value read wins.
                BIDPRICE_DESCRIPTOR.index -> builder.bidPrice = deserializeString()
                BIDPRICEASPERCENTAGEOFONDEMANDPRICE_DESCRIPTOR.index -> builder.bidPriceAsPercentageOfOnDemandPrice = deserializeDouble()
                // A new col0 is built on each pass, so a repeated Configurations key replaces the
                // earlier list instead of appending to it.
                CONFIGURATIONS_DESCRIPTOR.index -> deserializer.deserializeList(CONFIGURATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<Configuration>()
                    // An empty array ends this loop at once, so "[]" sets configurations to an
                    // empty list, not to null.
                    while (hasNextElement()) {
                        // A null element throws DeserializationException and aborts the whole
                        // object rather than being dropped from the list.
                        val el0 = if (nextHasValue()) {
                            // The outer deserializer is passed in so the nested reader consumes
                            // the element object at the current stream position.
                            deserializeConfigurationDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'Configurations'.")
                        }
                        col0.add(el0)
                    }
                    builder.configurations = col0
                }
                CUSTOMAMIID_DESCRIPTOR.index -> builder.customAmiId = deserializeString()
                // Same shape as the Configurations branch: a fresh list per key, empty for "[]",
                // and a throw on a null element.
                EBSBLOCKDEVICES_DESCRIPTOR.index -> deserializer.deserializeList(EBSBLOCKDEVICES_DESCRIPTOR) {
                    val col0 = mutableListOf<EbsBlockDevice>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeEbsBlockDeviceDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'EbsBlockDevices'.")
                        }
                        col0.add(el0)
                    }
                    builder.ebsBlockDevices = col0
                }
                EBSOPTIMIZED_DESCRIPTOR.index -> builder.ebsOptimized = deserializeBoolean()
                INSTANCETYPE_DESCRIPTOR.index -> builder.instanceType = deserializeString()
                PRIORITY_DESCRIPTOR.index -> builder.priority = deserializeDouble()
                // WeightedCapacity is declared as Integer and read as an Int, while Priority is a
                // Double.
                WEIGHTEDCAPACITY_DESCRIPTOR.index -> builder.weightedCapacity = deserializeInt()
                // A null index means the object has no more keys. correctErrors runs once here,
                // just before build.
                null -> { builder.correctErrors(); break@loop }
                else -> skipValue()
            }
        }
    }
    // Keys that never appeared keep whatever value the builder starts with.
    return builder.build()
}

/*
 * Reads a JSON object into an InstanceGroup. Scalar keys go straight to the builder, and two
 * string keys are mapped to MarketType and InstanceGroupType. Status, ShrinkPolicy and
 * AutoScalingPolicy are read by nested document readers on the same deserializer. Three keys hold
 * arrays of objects, and each array is collected into a fresh list through the reader for its
 * element type. Unknown keys are skipped, and the group is built only after the whole object has
 * been consumed.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.Configuration
import aws.sdk.kotlin.services.emr.model.EbsBlockDevice
import aws.sdk.kotlin.services.emr.model.InstanceGroup
import aws.sdk.kotlin.services.emr.model.InstanceGroupType
import aws.sdk.kotlin.services.emr.model.MarketType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

// A null element in any of the lists fails the whole read.
internal fun deserializeInstanceGroupDocument(deserializer: Deserializer): InstanceGroup {
    val builder = InstanceGroup.Builder()
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val MARKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Market"))
    val INSTANCEGROUPTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("InstanceGroupType"))
    val BIDPRICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BidPrice"))
    val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceType"))
    val REQUESTEDINSTANCECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("RequestedInstanceCount"))
    val RUNNINGINSTANCECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("RunningInstanceCount"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Status"))
    val CONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Configurations"))
    val CONFIGURATIONSVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ConfigurationsVersion"))
    val LASTSUCCESSFULLYAPPLIEDCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LastSuccessfullyAppliedConfigurations"))
    val LASTSUCCESSFULLYAPPLIEDCONFIGURATIONSVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("LastSuccessfullyAppliedConfigurationsVersion"))
    val EBSBLOCKDEVICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("EbsBlockDevices"))
    val EBSOPTIMIZED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("EbsOptimized"))
    val SHRINKPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ShrinkPolicy"))
    val AUTOSCALINGPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AutoScalingPolicy"))
    val CUSTOMAMIID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CustomAmiId"))
    // findNextFieldIndex matches keys only against descriptors registered in this block, so a
    // descriptor declared above but not registered here would never be dispatched.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(MARKET_DESCRIPTOR)
        field(INSTANCEGROUPTYPE_DESCRIPTOR)
        field(BIDPRICE_DESCRIPTOR)
        field(INSTANCETYPE_DESCRIPTOR)
        field(REQUESTEDINSTANCECOUNT_DESCRIPTOR)
        field(RUNNINGINSTANCECOUNT_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(CONFIGURATIONS_DESCRIPTOR)
        field(CONFIGURATIONSVERSION_DESCRIPTOR)
        field(LASTSUCCESSFULLYAPPLIEDCONFIGURATIONS_DESCRIPTOR)
        field(LASTSUCCESSFULLYAPPLIEDCONFIGURATIONSVERSION_DESCRIPTOR)
        field(EBSBLOCKDEVICES_DESCRIPTOR)
        field(EBSOPTIMIZED_DESCRIPTOR)
        field(SHRINKPOLICY_DESCRIPTOR)
        field(AUTOSCALINGPOLICY_DESCRIPTOR)
        field(CUSTOMAMIID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Id, Name, BidPrice, InstanceType and CustomAmiId are plain strings; BidPrice is
                // kept as text, not parsed into a number.
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Market and InstanceGroupType arrive as strings and are converted by each enum's
                // fromValue, which decides how unrecognised values are handled.
                MARKET_DESCRIPTOR.index -> builder.market = MarketType.fromValue(deserializeString())
                INSTANCEGROUPTYPE_DESCRIPTOR.index -> builder.instanceGroupType = InstanceGroupType.fromValue(deserializeString())
                BIDPRICE_DESCRIPTOR.index -> builder.bidPrice = deserializeString()
                INSTANCETYPE_DESCRIPTOR.index -> builder.instanceType = deserializeString()
                // The two instance counts are read as Int and the two configuration versions below
                // as Long, matching their descriptors' Integer and Long kinds.
                REQUESTEDINSTANCECOUNT_DESCRIPTOR.index -> builder.requestedInstanceCount = deserializeInt()
                RUNNINGINSTANCECOUNT_DESCRIPTOR.index -> builder.runningInstanceCount = deserializeInt()
                // The nested status reader consumes the entire Status sub-object before this loop
                // looks for the next key.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeInstanceGroupStatusDocument(deserializer)
                // Each list key starts from a new mutable list, so a repeated key replaces the
                // earlier list rather than extending it, and an empty array yields an empty list.
                CONFIGURATIONS_DESCRIPTOR.index -> builder.configurations = deserializer.deserializeList(CONFIGURATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<Configuration>()
                    while (hasNextElement()) {
                        // Each entry is read in full by deserializeConfigurationDocument before
                        // hasNextElement is checked again; the exception message names the list
                        // whose entry was null.
                        val el0 = if (nextHasValue()) deserializeConfigurationDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'Configurations'.")
                        col0.add(el0)
                    }
                    col0
                }
                CONFIGURATIONSVERSION_DESCRIPTOR.index -> builder.configurationsVersion = deserializeLong()
                // LastSuccessfullyAppliedConfigurations uses the same element reader and checks as
                // Configurations, under a different key and message.
                LASTSUCCESSFULLYAPPLIEDCONFIGURATIONS_DESCRIPTOR.index -> builder.lastSuccessfullyAppliedConfigurations = deserializer.deserializeList(LASTSUCCESSFULLYAPPLIEDCONFIGURATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<Configuration>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeConfigurationDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'LastSuccessfullyAppliedConfigurations'.")
                        col0.add(el0)
                    }
                    col0
                }
                LASTSUCCESSFULLYAPPLIEDCONFIGURATIONSVERSION_DESCRIPTOR.index -> builder.lastSuccessfullyAppliedConfigurationsVersion = deserializeLong()
                // Block device entries are read by deserializeEbsBlockDeviceDocument, which in
                // turn reads a nested VolumeSpecification for each entry.
                EBSBLOCKDEVICES_DESCRIPTOR.index -> builder.ebsBlockDevices = deserializer.deserializeList(EBSBLOCKDEVICES_DESCRIPTOR) {
                    val col0 = mutableListOf<EbsBlockDevice>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeEbsBlockDeviceDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'EbsBlockDevices'.")
                        col0.add(el0)
                    }
                    col0
                }
                // EbsOptimized is read as a JSON boolean; a missing key leaves it unset rather
                // than false.
                EBSOPTIMIZED_DESCRIPTOR.index -> builder.ebsOptimized = deserializeBoolean()
                SHRINKPOLICY_DESCRIPTOR.index -> builder.shrinkPolicy = deserializeShrinkPolicyDocument(deserializer)
                // AutoScalingPolicy is read by the description reader,
                // deserializeAutoScalingPolicyDescriptionDocument.
                AUTOSCALINGPOLICY_DESCRIPTOR.index -> builder.autoScalingPolicy = deserializeAutoScalingPolicyDescriptionDocument(deserializer)
                CUSTOMAMIID_DESCRIPTOR.index -> builder.customAmiId = deserializeString()
                // null ends the loop at the close of the object. Unmatched indices are skipped, so
                // extra response keys do not fail the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs once all keys are read and before build, here as a separate statement
    // rather than chained.
    builder.correctErrors()
    return builder.build()
}

/*
 * Writes an InstanceTypeConfig as a JSON object. Eight descriptors give the JSON key and kind of
 * each property, and a struct writer emits only the properties that are non-null. The EBS settings
 * and each configuration list entry are passed to their own serializer functions. Keys come out in
 * the order of the calls in the struct block, not the order in which the descriptors are
 * registered.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.InstanceTypeConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeInstanceTypeConfigDocument(serializer: Serializer, input: InstanceTypeConfig) {
    // BidPrice is described as a string even though BidPriceAsPercentageOfOnDemandPrice and
    // Priority are doubles, so the value is written exactly as stored.
    val BIDPRICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BidPrice"))
    val BIDPRICEASPERCENTAGEOFONDEMANDPRICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("BidPriceAsPercentageOfOnDemandPrice"))
    val CONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Configurations"))
    val CUSTOMAMIID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CustomAmiId"))
    val EBSCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EbsConfiguration"))
    val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceType"))
    val PRIORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("Priority"))
    val WEIGHTEDCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("WeightedCapacity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BIDPRICE_DESCRIPTOR)
        field(BIDPRICEASPERCENTAGEOFONDEMANDPRICE_DESCRIPTOR)
        field(CONFIGURATIONS_DESCRIPTOR)
        field(CUSTOMAMIID_DESCRIPTOR)
        field(EBSCONFIGURATION_DESCRIPTOR)
        field(INSTANCETYPE_DESCRIPTOR)
        field(PRIORITY_DESCRIPTOR)
        field(WEIGHTEDCAPACITY_DESCRIPTOR)
    }
    // Every property is optional: a null value leaves its key out entirely rather than writing a
    // JSON null.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.instanceType?.let { field(INSTANCETYPE_DESCRIPTOR, it) }
        input.weightedCapacity?.let { field(WEIGHTEDCAPACITY_DESCRIPTOR, it) }
        input.bidPrice?.let { field(BIDPRICE_DESCRIPTOR, it) }
        input.bidPriceAsPercentageOfOnDemandPrice?.let { field(BIDPRICEASPERCENTAGEOFONDEMANDPRICE_DESCRIPTOR, it) }
        // The EBS settings are written as a nested object by passing
        // serializeEbsConfigurationDocument as the writer for this field.
        input.ebsConfiguration?.let { field(EBSCONFIGURATION_DESCRIPTOR, it, ::serializeEbsConfigurationDocument) }
        // A non-null list is always written, so an empty list still emits the Configurations key
        // with no elements. Each element is wrapped with asSdkSerializable so that
        // serializeConfigurationDocument writes it as one object inside the list.
        input.configurations?.let { listField(CONFIGURATIONS_DESCRIPTOR) {
            for (el0 in it) {
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeConfigurationDocument))
            }
        } }
        input.customAmiId?.let { field(CUSTOMAMIID_DESCRIPTOR, it) }
        // Priority is written last, after CustomAmiId. Moving these calls changes only the key
        // order in the output.
        input.priority?.let { field(PRIORITY_DESCRIPTOR, it) }
    }
}

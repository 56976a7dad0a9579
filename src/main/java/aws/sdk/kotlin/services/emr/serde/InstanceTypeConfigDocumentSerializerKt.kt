package aws.sdk.kotlin.services.emr.serde

import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeInstanceTypeConfigDocument(serializer: aws.smithy.kotlin.runtime.serde.Serializer, input: aws.sdk.kotlin.services.emr.model.InstanceTypeConfig) {
    val PCBIDPRICE_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("BidPrice"))
    // BidPriceAsPercentageOfOnDemandPrice and Priority go out as JSON doubles, while
    // WeightedCapacity goes out as an integer.
    val PCBIDPRICEASPERCENTAGEOFONDEMANDPRICE_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Double, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("BidPriceAsPercentageOfOnDemandPrice"))
    val CONFIGURATIONSLIST_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.List, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("Configurations"))
    val PCCUSTOMAMIID_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("CustomAmiId"))
    val PCEBSCONFIGURATION_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Struct, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("EbsConfiguration"))
    val INSTANCETYPE_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.String, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("InstanceType"))
    val PRIORITY_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Double, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("Priority"))
    val WEIGHTEDCAPACITY_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor(aws.smithy.kotlin.runtime.serde.SerialKind.Integer, aws.smithy.kotlin.runtime.serde.json.JsonSerialName("WeightedCapacity"))
    val OBJ_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
        field(PCBIDPRICE_DESCRIPTOR)
        field(PCBIDPRICEASPERCENTAGEOFONDEMANDPRICE_DESCRIPTOR)
        field(CONFIGURATIONSLIST_DESCRIPTOR)
        field(PCCUSTOMAMIID_DESCRIPTOR)
        field(PCEBSCONFIGURATION_DESCRIPTOR)
        field(INSTANCETYPE_DESCRIPTOR)
        field(PRIORITY_DESCRIPTOR)
        field(WEIGHTEDCAPACITY_DESCRIPTOR)
    }
    // Keys are written in the order of the calls below, not the descriptor order. JSON objects are
    // unordered, so this order carries no meaning.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out entirely rather than written as a JSON null.
        input.instanceType?.let { field(INSTANCETYPE_DESCRIPTOR, it) }
        input.weightedCapacity?.let { field(WEIGHTEDCAPACITY_DESCRIPTOR, it) }
        input.bidPrice?.let { field(PCBIDPRICE_DESCRIPTOR, it) }
        input.bidPriceAsPercentageOfOnDemandPrice?.let { field(PCBIDPRICEASPERCENTAGEOFONDEMANDPRICE_DESCRIPTOR, it) }
        input.ebsConfiguration?.let { field(PCEBSCONFIGURATION_DESCRIPTOR, it, ::serializeEbsConfigurationDocument) }
        // Only a null list is omitted. An empty list still produces an empty Configurations array.
        // Each element becomes a nested object through serializeConfigurationDocument.
        input.configurations?.let { listField(CONFIGURATIONSLIST_DESCRIPTOR) {
            for (el0 in it) {
                serializeSdkSerializable(asSdkSerializable(el0, ::serializeConfigurationDocument))
            }
        } }
        input.customAmiId?.let { field(PCCUSTOMAMIID_DESCRIPTOR, it) }
        input.priority?.let { field(PRIORITY_DESCRIPTOR, it) }
    }
}

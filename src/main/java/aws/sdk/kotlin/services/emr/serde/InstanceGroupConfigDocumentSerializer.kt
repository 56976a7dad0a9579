/*
 * Writes an EMR InstanceGroupConfig as a JSON object through the smithy-kotlin Serializer, keying
 * each member by its JSON name. The function builds one field descriptor per member and registers
 * them in an object descriptor. It then writes each non-null member inside a single struct. Nested
 * structures and list elements are passed to their own document serializer functions.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.InstanceGroupConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Descriptors are rebuilt on every call, so no state is shared between calls.
 */
public fun serializeInstanceGroupConfigDocument(serializer: Serializer, input: InstanceGroupConfig) {
    val AUTOSCALINGPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AutoScalingPolicy"))
    val BIDPRICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BidPrice"))
    val CONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Configurations"))
    val CUSTOMAMIID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CustomAmiId"))
    val EBSCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EbsConfiguration"))
    val INSTANCECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("InstanceCount"))
    val INSTANCEROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("InstanceRole"))
    val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceType"))
    val MARKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Market"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    // Fields are registered alphabetically. The JSON key order follows the field calls in the
    // block below, which start with Name.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOSCALINGPOLICY_DESCRIPTOR)
        field(BIDPRICE_DESCRIPTOR)
        field(CONFIGURATIONS_DESCRIPTOR)
        field(CUSTOMAMIID_DESCRIPTOR)
        field(EBSCONFIGURATION_DESCRIPTOR)
        field(INSTANCECOUNT_DESCRIPTOR)
        field(INSTANCEROLE_DESCRIPTOR)
        field(INSTANCETYPE_DESCRIPTOR)
        field(MARKET_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A member is written only when it is non-null, so an unset property is left out rather
        // than sent as JSON null.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // Enum members are written as their string value, not as the Kotlin enum object.
        input.market?.let { field(MARKET_DESCRIPTOR, it.value) }
        input.instanceRole?.let { field(INSTANCEROLE_DESCRIPTOR, it.value) }
        input.bidPrice?.let { field(BIDPRICE_DESCRIPTOR, it) }
        input.instanceType?.let { field(INSTANCETYPE_DESCRIPTOR, it) }
        input.instanceCount?.let { field(INSTANCECOUNT_DESCRIPTOR, it) }
        // A null list is left out, but an empty non-null list still writes the Configurations key
        // with an empty array.
        if (input.configurations != null) {
            listField(CONFIGURATIONS_DESCRIPTOR) {
                for(el0 in input.configurations) {
                    // Each element is wrapped so that serializeConfigurationDocument writes it as
                    // a nested object inside the array.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeConfigurationDocument))
                }
            }
        }
        // Nested structures are written by the serializer function passed in, inside this field's
        // object.
        input.ebsConfiguration?.let { field(EBSCONFIGURATION_DESCRIPTOR, it, ::serializeEbsConfigurationDocument) }
        input.autoScalingPolicy?.let { field(AUTOSCALINGPOLICY_DESCRIPTOR, it, ::serializeAutoScalingPolicyDocument) }
        input.customAmiId?.let { field(CUSTOMAMIID_DESCRIPTOR, it) }
    }
}

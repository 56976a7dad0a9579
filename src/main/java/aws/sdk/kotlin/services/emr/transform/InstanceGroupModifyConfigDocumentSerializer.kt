/*
 * Writes an InstanceGroupModifyConfig as one JSON object and emits each property only when it is
 * non-null, so an absent value writes no key rather than a JSON null. Scalars are written with
 * field, the enum as its string value, and nested structures through their own document
 * serializers. Keys come out in the order of the statements below, not the order in which the
 * descriptor registers them.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.InstanceGroupModifyConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeInstanceGroupModifyConfigDocument(serializer: Serializer, input: InstanceGroupModifyConfig) {
    val CONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Configurations"))
    val EC2INSTANCEIDSTOTERMINATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("EC2InstanceIdsToTerminate"))
    val INSTANCECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("InstanceCount"))
    val INSTANCEGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceGroupId"))
    val RECONFIGURATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ReconfigurationType"))
    val SHRINKPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ShrinkPolicy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATIONS_DESCRIPTOR)
        field(EC2INSTANCEIDSTOTERMINATE_DESCRIPTOR)
        field(INSTANCECOUNT_DESCRIPTOR)
        field(INSTANCEGROUPID_DESCRIPTOR)
        field(RECONFIGURATIONTYPE_DESCRIPTOR)
        field(SHRINKPOLICY_DESCRIPTOR)
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.instanceGroupId?.let { field(INSTANCEGROUPID_DESCRIPTOR, it) }
        input.instanceCount?.let { field(INSTANCECOUNT_DESCRIPTOR, it) }
        // A null list leaves out the key entirely. An empty list still writes
        // "EC2InstanceIdsToTerminate" with an empty array, because listField runs and the loop
        // adds no elements.
        if (input.ec2InstanceIdsToTerminate != null) {
            listField(EC2INSTANCEIDSTOTERMINATE_DESCRIPTOR) {
                for(el0 in input.ec2InstanceIdsToTerminate) {
                    serializeString(el0)
                }
            }
        }
        // The ShrinkPolicy is written as a nested object by serializeShrinkPolicyDocument, passed
        // as a function reference.
        input.shrinkPolicy?.let { field(SHRINKPOLICY_DESCRIPTOR, it, ::serializeShrinkPolicyDocument) }
        // The enum is written as its value string, so ReconfigurationType needs no serializer of
        // its own.
        input.reconfigurationType?.let { field(RECONFIGURATIONTYPE_DESCRIPTOR, it.value) }
        if (input.configurations != null) {
            listField(CONFIGURATIONS_DESCRIPTOR) {
                for(el0 in input.configurations) {
                    // Each Configuration is wrapped with asSdkSerializable, so
                    // serializeConfigurationDocument writes it as a nested object inside the list,
                    // one per element.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeConfigurationDocument))
                }
            }
        }
    }
}

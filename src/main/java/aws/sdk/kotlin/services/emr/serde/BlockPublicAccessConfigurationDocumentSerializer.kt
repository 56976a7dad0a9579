/*
 * Writes a BlockPublicAccessConfiguration as a JSON object through the given Serializer. Each
 * member gets a field descriptor with its JSON key, and the descriptors are gathered into one
 * object descriptor that serializeStruct opens. Inside that block, each member is written in the
 * order the block lists them, not the order of the descriptor list. List elements are handed to
 * serializePortRangeDocument or serializeConfigurationDocument.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.BlockPublicAccessConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeBlockPublicAccessConfigurationDocument(serializer: Serializer, input: BlockPublicAccessConfiguration) {
    val blockPublicSecurityGroupRulesDescriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("BlockPublicSecurityGroupRules"))
    val classificationDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Classification"))
    val configurationsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Configurations"))
    val permittedPublicSecurityGroupRuleRangesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PermittedPublicSecurityGroupRuleRanges"))
    val propertiesDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Properties"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(blockPublicSecurityGroupRulesDescriptor)
        field(classificationDescriptor)
        field(configurationsDescriptor)
        field(permittedPublicSecurityGroupRuleRangesDescriptor)
        field(propertiesDescriptor)
    }

    serializer.serializeStruct(objDescriptor) {
        // Written without a null check, unlike the members below, which are left out of the JSON
        // entirely when null.
        field(blockPublicSecurityGroupRulesDescriptor, input.blockPublicSecurityGroupRules)
        // A null list adds no key, while an empty list still opens the field and writes an array
        // with no elements.
        input.permittedPublicSecurityGroupRuleRanges?.let {
            listField(permittedPublicSecurityGroupRuleRangesDescriptor) {
                for (element0 in it) {
                    // Each port range is wrapped as an SdkSerializable, so its own serializer
                    // writes a nested object for it inside the array.
                    serializeSdkSerializable(element0.asSdkSerializable(::serializePortRangeDocument))
                }
            }
        }
        input.classification?.let { field(classificationDescriptor, it) }
        input.configurations?.let {
            listField(configurationsDescriptor) {
                for (element0 in it) {
                    serializeSdkSerializable(element0.asSdkSerializable(::serializeConfigurationDocument))
                }
            }
        }
        input.properties?.let {
            mapField(propertiesDescriptor) {
                for ((key0, value0) in it) {
                    // Each map pair becomes one key and value in the Properties object, in the
                    // map's iteration order.
                    entry(key0, value0)
                }
            }
        }
    }
}

/*
 * Builds a BlockPublicAccessConfiguration from a JSON object by matching keys to five descriptors.
 * Scalar fields go straight into the builder. The two lists are filled element by element by the
 * Configuration and PortRange document readers, and Properties is read as a string-to-string map.
 * The same deserializer is handed to the nested readers, so each one continues from the current
 * position in the stream. After the object closes, correctErrors runs on the builder and build
 * produces the result.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.BlockPublicAccessConfiguration
import aws.sdk.kotlin.services.emr.model.Configuration
import aws.sdk.kotlin.services.emr.model.PortRange
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeBlockPublicAccessConfigurationDocument(deserializer: Deserializer): BlockPublicAccessConfiguration {
    val builder = BlockPublicAccessConfiguration.Builder()
    // Each descriptor pairs a JSON key with its kind, and its index is what findNextFieldIndex
    // reports. A field only reaches its branch in the loop if it is also registered in
    // OBJ_DESCRIPTOR below.
    val BLOCKPUBLICSECURITYGROUPRULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("BlockPublicSecurityGroupRules"))
    val CLASSIFICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Classification"))
    val CONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Configurations"))
    val PERMITTEDPUBLICSECURITYGROUPRULERANGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PermittedPublicSecurityGroupRuleRanges"))
    val PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Properties"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BLOCKPUBLICSECURITYGROUPRULES_DESCRIPTOR)
        field(CLASSIFICATION_DESCRIPTOR)
        field(CONFIGURATIONS_DESCRIPTOR)
        field(PERMITTEDPUBLICSECURITYGROUPRULERANGES_DESCRIPTOR)
        field(PROPERTIES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                BLOCKPUBLICSECURITYGROUPRULES_DESCRIPTOR.index -> builder.blockPublicSecurityGroupRules = deserializeBoolean()
                CLASSIFICATION_DESCRIPTOR.index -> builder.classification = deserializeString()
                // The list is read on the same deserializer. An element that is JSON null throws
                // instead of being dropped, so an array holding one object and one null fails the
                // whole parse rather than yielding one item. An empty array gives an empty list,
                // not null.
                CONFIGURATIONS_DESCRIPTOR.index -> builder.configurations = deserializer.deserializeList(CONFIGURATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<Configuration>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Configurations'.")
                        col0.add(deserializeConfigurationDocument(deserializer))
                    }
                    col0
                }
                PERMITTEDPUBLICSECURITYGROUPRULERANGES_DESCRIPTOR.index -> builder.permittedPublicSecurityGroupRuleRanges = deserializer.deserializeList(PERMITTEDPUBLICSECURITYGROUPRULERANGES_DESCRIPTOR) {
                    val col0 = mutableListOf<PortRange>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'PermittedPublicSecurityGroupRuleRanges'.")
                        col0.add(deserializePortRangeDocument(deserializer))
                    }
                    col0
                }
                // Each key is read before its value. A repeated key overwrites the earlier entry,
                // so "a":"1" followed by "a":"2" ends with a mapped to "2". A null value throws
                // DeserializationException naming Properties.
                PROPERTIES_DESCRIPTOR.index -> builder.properties = deserializer.deserializeMap(PROPERTIES_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Properties'.")
                        map0[k0] = deserializeString()
                    }
                    map0
                }
                // Null means the object has closed and ends the loop. Any other unmatched index,
                // such as an unlisted key, is skipped, so unknown keys are passed over instead of
                // failing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every key in the object has been read, so it sees all the
    // fields that were present.
    builder.correctErrors()
    return builder.build()
}

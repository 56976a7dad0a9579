/*
 * Reads a CloudWatchLogConfiguration from a Deserializer by matching each incoming field's index
 * against the registered descriptors and setting the matching builder property. The loop asks for
 * the next field index until it gets null, which marks the end of the object. Unknown fields are
 * skipped. LogTypes is rebuilt as a fresh map of string keys to string lists, and a missing value
 * at either level throws DeserializationException. The builder then runs correctErrors and builds
 * the result.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.CloudWatchLogConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCloudWatchLogConfigurationDocument(deserializer: Deserializer): CloudWatchLogConfiguration {
    val builder = CloudWatchLogConfiguration.Builder()
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Enabled"))
    val ENCRYPTIONKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EncryptionKeyArn"))
    val LOGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LogGroupName"))
    val LOGSTREAMNAMEPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LogStreamNamePrefix"))
    val LOGTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("LogTypes"))
    // This descriptor describes the list value of each LogTypes entry. It is not added to
    // OBJ_DESCRIPTOR because it never appears as a top-level field.
    val LOGTYPES_C0_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List)
    val OBJ_DESCRIPTOR_BUILDER = SdkObjectDescriptor.Builder()
    OBJ_DESCRIPTOR_BUILDER.field(ENABLED_DESCRIPTOR)
    OBJ_DESCRIPTOR_BUILDER.field(ENCRYPTIONKEYARN_DESCRIPTOR)
    OBJ_DESCRIPTOR_BUILDER.field(LOGGROUPNAME_DESCRIPTOR)
    OBJ_DESCRIPTOR_BUILDER.field(LOGSTREAMNAMEPREFIX_DESCRIPTOR)
    OBJ_DESCRIPTOR_BUILDER.field(LOGTYPES_DESCRIPTOR)
    val OBJ_DESCRIPTOR = OBJ_DESCRIPTOR_BUILDER.build()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A registered descriptor's index selects a branch. Null ends the object, and any
            // other result is skipped, so unrecognised fields do not stop parsing.
            when (findNextFieldIndex()) {
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                ENCRYPTIONKEYARN_DESCRIPTOR.index -> builder.encryptionKeyArn = deserializeString()
                LOGGROUPNAME_DESCRIPTOR.index -> builder.logGroupName = deserializeString()
                LOGSTREAMNAMEPREFIX_DESCRIPTOR.index -> builder.logStreamNamePrefix = deserializeString()
                // The map is assigned only after all entries are read. A repeated key overwrites
                // the earlier list, and a second LogTypes field replaces the first whole map.
                LOGTYPES_DESCRIPTOR.index -> deserializer.deserializeMap(LOGTYPES_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, List<String>>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        // A null map value is rejected rather than stored, so {"a": null} fails
                        // the whole read.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'LogTypes'.")
                        val col2 = mutableListOf<String>()
                        deserializer.deserializeList(LOGTYPES_C0_DESCRIPTOR) {
                            while (hasNextElement()) {
                                // A null list element also throws. For example, {"a": ["x", null]}
                                // fails after "x" has been added.
                                val el3 = if (nextHasValue()) {
                                    deserializeString()
                                }
                                else throw DeserializationException("Invalid server response, missing required field from 'LogTypes'.")
                                col2.add(el3)
                            }
                        }
                        val v0 = col2
                        map0[k0] = v0
                    }
                    builder.logTypes = map0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build(), so whatever it adjusts on the builder is in place when
    // the instance is created.
    builder.correctErrors()
    return builder.build()
}

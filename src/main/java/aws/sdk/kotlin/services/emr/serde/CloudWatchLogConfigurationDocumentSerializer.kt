/*
 * Writes a CloudWatchLogConfiguration as a JSON object. The four scalar fields are emitted only
 * when set, and LogTypes becomes a nested JSON object whose entries are arrays of strings.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.CloudWatchLogConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCloudWatchLogConfigurationDocument(serializer: Serializer, input: CloudWatchLogConfiguration) {
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Enabled"))
    val ENCRYPTIONKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EncryptionKeyArn"))
    val LOGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LogGroupName"))
    val LOGSTREAMNAMEPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LogStreamNamePrefix"))
    val LOGTYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("LogTypes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLED_DESCRIPTOR)
        field(ENCRYPTIONKEYARN_DESCRIPTOR)
        field(LOGGROUPNAME_DESCRIPTOR)
        field(LOGSTREAMNAMEPREFIX_DESCRIPTOR)
        field(LOGTYPES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Keys are written in the order of these calls, and a null property produces no key at all
        // rather than a JSON null.
        input.enabled?.let { field(ENABLED_DESCRIPTOR, it) }
        input.encryptionKeyArn?.let { field(ENCRYPTIONKEYARN_DESCRIPTOR, it) }
        input.logGroupName?.let { field(LOGGROUPNAME_DESCRIPTOR, it) }
        input.logStreamNamePrefix?.let { field(LOGSTREAMNAMEPREFIX_DESCRIPTOR, it) }
        // Each map value is a list of log file names, written as a JSON array under its key.
        if (input.logTypes != null) {
            // mapField opens the LogTypes object, and each listEntry writes one key followed by
            // its array. For example, a map from "a" to listOf("x", "y") becomes "a": ["x", "y"].
            // An empty list still writes its key with an empty array, and an empty map writes an
            // empty LogTypes object.
            mapField(LOGTYPES_DESCRIPTOR) {
                input.logTypes.forEach { (key, values) ->
                    listEntry(key) {
                        for (el1 in values) {
                            serializeString(el1)
                        }
                    }
                }
            }
        }
    }
}

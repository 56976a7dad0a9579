/*
 * Turns a JSON-shaped ExecutionEngineConfig object into the model type. The four descriptors give
 * each wire name an index, and the loop assigns the matching builder property as each field is
 * found. Type is read as a string and converted through ExecutionEngineType.fromValue.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ExecutionEngineConfig
import aws.sdk.kotlin.services.emr.model.ExecutionEngineType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeExecutionEngineConfigDocument(deserializer: Deserializer): ExecutionEngineConfig {
    val builder = ExecutionEngineConfig.Builder()
    val EXECUTIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ExecutionRoleArn"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val MASTERINSTANCESECURITYGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MasterInstanceSecurityGroupId"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXECUTIONROLEARN_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(MASTERINSTANCESECURITYGROUPID_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Order on the wire does not matter. Absent fields leave their builder property unset,
            // and a duplicated field overwrites the earlier value.
            when (findNextFieldIndex()) {
                EXECUTIONROLEARN_DESCRIPTOR.index -> builder.executionRoleArn = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                MASTERINSTANCESECURITYGROUPID_DESCRIPTOR.index -> builder.masterInstanceSecurityGroupId = deserializeString()
                // The enum travels as its string form. Whatever fromValue returns for an
                // unrecognised string is what the builder receives.
                TYPE_DESCRIPTOR.index -> builder.type = ExecutionEngineType.fromValue(deserializeString())
                // A null index marks the end of the object. Unknown field indexes fall through to
                // skipValue so their values are consumed without being stored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Checked only after parsing ends, so every field read above is already on the builder.
    builder.correctErrors()
    return builder.build()
}

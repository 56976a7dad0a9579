/*
 * Writes an ExecutionEngineConfig as a struct using the same wire names as its deserializer. Only
 * non-null properties are emitted, so reading the output back restores the same set fields.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ExecutionEngineConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeExecutionEngineConfigDocument(serializer: Serializer, input: ExecutionEngineConfig) {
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
    // Fields are written in a different order from OBJ_DESCRIPTOR, which the reader accepts
    // because it dispatches on index. Each null property is omitted entirely rather than written
    // as null.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.id?.let { field(ID_DESCRIPTOR, it) }
        // The enum is written as its value string, the same form the deserializer passes to
        // fromValue.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
        input.masterInstanceSecurityGroupId?.let { field(MASTERINSTANCESECURITYGROUPID_DESCRIPTOR, it) }
        input.executionRoleArn?.let { field(EXECUTIONROLEARN_DESCRIPTOR, it) }
    }
}

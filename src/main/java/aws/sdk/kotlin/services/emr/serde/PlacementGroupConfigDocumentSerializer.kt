/*
 * Writes a PlacementGroupConfig as a JSON object using the same two key names that the matching
 * deserializer reads.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.PlacementGroupConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializePlacementGroupConfigDocument(serializer: Serializer, input: PlacementGroupConfig) {
    val INSTANCEROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("InstanceRole"))
    val PLACEMENTSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("PlacementStrategy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSTANCEROLE_DESCRIPTOR)
        field(PLACEMENTSTRATEGY_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property writes no key at all, and a present enum is written as its value string,
        // which fromValue in the deserializer turns back into the enum.
        input.instanceRole?.let { field(INSTANCEROLE_DESCRIPTOR, it.value) }
        input.placementStrategy?.let { field(PLACEMENTSTRATEGY_DESCRIPTOR, it.value) }
    }
}

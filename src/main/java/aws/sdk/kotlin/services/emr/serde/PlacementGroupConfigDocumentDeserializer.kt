/*
 * Reads one JSON object into a PlacementGroupConfig, turning its two string-valued keys into enum
 * values through their fromValue functions and skipping any other key before building the result.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.InstanceRoleType
import aws.sdk.kotlin.services.emr.model.PlacementGroupConfig
import aws.sdk.kotlin.services.emr.model.PlacementGroupStrategy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializePlacementGroupConfigDocument(deserializer: Deserializer): PlacementGroupConfig {
    val builder = PlacementGroupConfig.Builder()
    // Declared as Enum kind, yet read below with deserializeString, because the value arrives as a
    // JSON string.
    val INSTANCEROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("InstanceRole"))
    val PLACEMENTSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("PlacementStrategy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSTANCEROLE_DESCRIPTOR)
        field(PLACEMENTSTRATEGY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                INSTANCEROLE_DESCRIPTOR.index -> builder.instanceRole = InstanceRoleType.fromValue(deserializeString())
                PLACEMENTSTRATEGY_DESCRIPTOR.index -> builder.placementStrategy = PlacementGroupStrategy.fromValue(deserializeString())
                // Null means the object has no more keys; unrecognized keys reach skipValue
                // instead of failing the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Called once all keys are consumed and before build() produces the config.
    builder.correctErrors()
    return builder.build()
}

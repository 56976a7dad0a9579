/*
 * Reads a SimpleScalingPolicyConfiguration from a Deserializer by walking the object's keys,
 * matching each key to one of three field descriptors and storing the decoded value on a builder,
 * which is then built into the result.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.AdjustmentType
import aws.sdk.kotlin.services.emr.model.SimpleScalingPolicyConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSimpleScalingPolicyConfigurationDocument(deserializer: Deserializer): SimpleScalingPolicyConfiguration {
    val builder = SimpleScalingPolicyConfiguration.Builder()
    val ADJUSTMENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("AdjustmentType"))
    val COOLDOWN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("CoolDown"))
    val SCALINGADJUSTMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ScalingAdjustment"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADJUSTMENTTYPE_DESCRIPTOR)
        field(COOLDOWN_DESCRIPTOR)
        field(SCALINGADJUSTMENT_DESCRIPTOR)
    }
    // findNextFieldIndex gives the index of the descriptor in OBJ_DESCRIPTOR that matches the next
    // key; a field absent from the input is never assigned, so the builder keeps whatever it held
    // for it.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            when (findNextFieldIndex()) {
                // The raw string goes through AdjustmentType.fromValue to become the enum value.
                ADJUSTMENTTYPE_DESCRIPTOR.index -> builder.adjustmentType = AdjustmentType.fromValue(deserializeString())
                COOLDOWN_DESCRIPTOR.index -> builder.coolDown = deserializeInt()
                SCALINGADJUSTMENT_DESCRIPTOR.index -> builder.scalingAdjustment = deserializeInt()
                // null means the object has no more keys; any other unmatched key is passed over
                // with skipValue, so extra keys do not stop the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after every field is read, just before build.
    builder.correctErrors()
    return builder.build()
}

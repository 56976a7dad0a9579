/*
 * Writes a SimpleScalingPolicyConfiguration as an object with AdjustmentType, CoolDown and
 * ScalingAdjustment members, naming the three JSON keys in local descriptors and emitting only the
 * properties that are set.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.SimpleScalingPolicyConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeSimpleScalingPolicyConfigurationDocument(serializer: Serializer, input: SimpleScalingPolicyConfiguration) {
    val ADJUSTMENTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("AdjustmentType"))
    val COOLDOWN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("CoolDown"))
    val SCALINGADJUSTMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ScalingAdjustment"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADJUSTMENTTYPE_DESCRIPTOR)
        field(COOLDOWN_DESCRIPTOR)
        field(SCALINGADJUSTMENT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written as its string value, the form that
        // deserializeSimpleScalingPolicyConfigurationDocument turns back into an enum with
        // AdjustmentType.fromValue; members follow the order of these calls rather than the order
        // in OBJ_DESCRIPTOR, and a null property is left out entirely.
        input.adjustmentType?.let {field(ADJUSTMENTTYPE_DESCRIPTOR, it.value)}
        input.scalingAdjustment?.let{field(SCALINGADJUSTMENT_DESCRIPTOR, it)}
        input.coolDown?.let{field(COOLDOWN_DESCRIPTOR, it)}
    }
}

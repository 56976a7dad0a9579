/*
 * Writes a ScalingAction as a JSON object. Market is written as its enum string value, and
 * SimpleScalingPolicyConfiguration as a nested object produced by
 * serializeSimpleScalingPolicyConfigurationDocument.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ScalingAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeScalingActionDocument(serializer: Serializer, input: ScalingAction) {
    val MARKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Market"))
    val SIMPLESCALINGPOLICYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SimpleScalingPolicyConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MARKET_DESCRIPTOR)
        field(SIMPLESCALINGPOLICYCONFIGURATION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Members that are null on the input are left out entirely. The function reference lets
        // the field call write the nested struct under its key.
        input.market?.let { field(MARKET_DESCRIPTOR, it.value) }
        input.simpleScalingPolicyConfiguration?.let { field(SIMPLESCALINGPOLICYCONFIGURATION_DESCRIPTOR, it, ::serializeSimpleScalingPolicyConfigurationDocument) }
    }
}

/*
 * Reads a ScalingAction from a JSON object. Market is read as a string and turned into a
 * MarketType with fromValue. SimpleScalingPolicyConfiguration is handed to
 * deserializeSimpleScalingPolicyConfigurationDocument, which reads the nested object from the same
 * deserializer. Unknown members are skipped.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.MarketType
import aws.sdk.kotlin.services.emr.model.ScalingAction
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeScalingActionDocument(deserializer: Deserializer): ScalingAction {
    val builder = ScalingAction.Builder()
    val MARKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Market"))
    val SIMPLESCALINGPOLICYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SimpleScalingPolicyConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MARKET_DESCRIPTOR)
        field(SIMPLESCALINGPOLICYCONFIGURATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MARKET_DESCRIPTOR.index -> builder.market = MarketType.fromValue(deserializeString())
                // The nested reader consumes the whole inner object, so the next
                // findNextFieldIndex starts at the following member of this struct. A second
                // occurrence of the member replaces the first result.
                SIMPLESCALINGPOLICYCONFIGURATION_DESCRIPTOR.index -> builder.simpleScalingPolicyConfiguration = deserializeSimpleScalingPolicyConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}

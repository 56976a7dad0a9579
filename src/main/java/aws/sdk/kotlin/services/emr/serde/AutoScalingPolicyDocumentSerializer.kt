/*
 * Writes an AutoScalingPolicy as a JSON object with only Constraints and Rules, leaving out each
 * one when it is null. Constraints is handed to serializeScalingConstraintsDocument as a nested
 * object. Each rule is wrapped by asSdkSerializable with serializeScalingRuleDocument so the list
 * writer can write it as a nested object.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.AutoScalingPolicy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAutoScalingPolicyDocument(serializer: Serializer, input: AutoScalingPolicy) {
    val CONSTRAINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Constraints"))
    val RULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Rules"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONSTRAINTS_DESCRIPTOR)
        field(RULES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.constraints?.let { field(CONSTRAINTS_DESCRIPTOR, it, ::serializeScalingConstraintsDocument) }
        input.rules?.let {
            listField(RULES_DESCRIPTOR) {
                // Rules are written in list order, and an empty non-null list still writes Rules
                // with no elements.
                for (el0 in it) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeScalingRuleDocument))
                }
            }
        }
    }
}

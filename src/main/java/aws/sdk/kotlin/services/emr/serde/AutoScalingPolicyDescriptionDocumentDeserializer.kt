/*
 * Reads one JSON object into an AutoScalingPolicyDescription. Status and Constraints are nested
 * objects handed to their own document readers on the same deserializer, which go on from its
 * current position. Status is read by deserializeAutoScalingPolicyStatusDocument, which in turn
 * reads the state and the change reason. Rules is a list, and each of its elements is read as a
 * ScalingRule.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.AutoScalingPolicyDescription
import aws.sdk.kotlin.services.emr.model.ScalingRule
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAutoScalingPolicyDescriptionDocument(deserializer: Deserializer): AutoScalingPolicyDescription {
    val builder = AutoScalingPolicyDescription.Builder()
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Status"))
    val CONSTRAINTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Constraints"))
    val RULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Rules"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATUS_DESCRIPTOR)
        field(CONSTRAINTS_DESCRIPTOR)
        field(RULES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys may arrive in any order; an unrecognised key goes to skipValue, and null ends
            // the loop when the object closes.
            when (findNextFieldIndex()) {
                STATUS_DESCRIPTOR.index -> builder.status = deserializeAutoScalingPolicyStatusDocument(deserializer)
                CONSTRAINTS_DESCRIPTOR.index -> builder.constraints = deserializeScalingConstraintsDocument(deserializer)
                RULES_DESCRIPTOR.index -> builder.rules = deserializer.deserializeList(RULES_DESCRIPTOR) {
                    val col0 = mutableListOf<ScalingRule>()
                    while (hasNextElement()) {
                        // A null element in Rules throws instead of adding an empty entry, so
                        // every element in the resulting list is a ScalingRule read from the
                        // input.
                        val el0 = if (nextHasValue()) deserializeScalingRuleDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'Rules'.")
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}

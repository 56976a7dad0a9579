/*
 * Writes a ScalingRule as a JSON object using the same four member names the deserializer matches,
 * so a rule can round-trip. Nested Action and Trigger values are written by their own document
 * serializers.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ScalingRule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeScalingRuleDocument(serializer: Serializer, input: ScalingRule) {
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Action"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val TRIGGER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Trigger"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TRIGGER_DESCRIPTOR)
    }
    // Each property is written only when it is non-null, so an absent member is left out rather
    // than written as null. Members come out in Name, Description, Action, Trigger order, not
    // descriptor order, which the deserializer accepts because it matches by name.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.action?.let {field(ACTION_DESCRIPTOR, it, ::serializeScalingActionDocument) }
        input.trigger?.let {field(TRIGGER_DESCRIPTOR, it, ::serializeScalingTriggerDocument) }
    }
}

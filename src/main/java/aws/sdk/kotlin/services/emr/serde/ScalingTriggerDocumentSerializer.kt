/*
 * Writes a ScalingTrigger as a JSON object under the same CloudWatchAlarmDefinition member name
 * the deserializer expects.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ScalingTrigger
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeScalingTriggerDocument(serializer: Serializer, input: ScalingTrigger) {
    val CLOUDWATCHALARMDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CloudWatchAlarmDefinition"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOUDWATCHALARMDEFINITION_DESCRIPTOR)
    }
    // When cloudWatchAlarmDefinition is null the struct is still opened and closed, giving an
    // object with no members. Otherwise the nested value is written by
    // serializeCloudWatchAlarmDefinitionDocument.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.cloudWatchAlarmDefinition?.let { field(CLOUDWATCHALARMDEFINITION_DESCRIPTOR, it,
            ::serializeCloudWatchAlarmDefinitionDocument) }
    }
}

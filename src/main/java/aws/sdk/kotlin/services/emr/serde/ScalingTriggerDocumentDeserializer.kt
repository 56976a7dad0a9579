/*
 * Reads a ScalingTrigger JSON object, whose only known member is CloudWatchAlarmDefinition. That
 * nested object is handed to its own document deserializer on the same deserializer, and the built
 * trigger is returned.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ScalingTrigger
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeScalingTriggerDocument(deserializer: Deserializer): ScalingTrigger {
    val builder = ScalingTrigger.Builder()
    val CLOUDWATCHALARMDEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CloudWatchAlarmDefinition"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOUDWATCHALARMDEFINITION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null at the end of the object, and any
        // other member name is skipped. An object with no known members therefore yields a trigger
        // whose cloudWatchAlarmDefinition was never assigned.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CLOUDWATCHALARMDEFINITION_DESCRIPTOR.index -> builder.cloudWatchAlarmDefinition = deserializeCloudWatchAlarmDefinitionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

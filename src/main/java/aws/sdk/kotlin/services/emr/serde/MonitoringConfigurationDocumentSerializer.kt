/*
 * Writes a MonitoringConfiguration as a JSON object that holds CloudWatchLogConfiguration as a
 * nested object when it is set, and has no keys when it is null. The inner keys are written by
 * serializeCloudWatchLogConfigurationDocument.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.MonitoringConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeMonitoringConfigurationDocument(serializer: Serializer, input: MonitoringConfiguration) {
    val CLOUDWATCHLOGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CloudWatchLogConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOUDWATCHLOGCONFIGURATION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.cloudWatchLogConfiguration?.let { field(CLOUDWATCHLOGCONFIGURATION_DESCRIPTOR, it, ::serializeCloudWatchLogConfigurationDocument) }
    }
}

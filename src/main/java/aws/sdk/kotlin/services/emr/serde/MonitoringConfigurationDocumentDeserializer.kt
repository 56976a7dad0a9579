/*
 * Parses a MonitoringConfiguration object whose only known key holds a nested object. That object
 * is read by deserializeCloudWatchLogConfigurationDocument from the same deserializer, and other
 * keys are skipped.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.MonitoringConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMonitoringConfigurationDocument(deserializer: Deserializer): MonitoringConfiguration {
    val builder = MonitoringConfiguration.Builder()
    val CLOUDWATCHLOGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CloudWatchLogConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOUDWATCHLOGCONFIGURATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested call reads the inner object from the shared deserializer, so the next
                // findNextFieldIndex resumes at the outer level.
                CLOUDWATCHLOGCONFIGURATION_DESCRIPTOR.index -> builder.cloudWatchLogConfiguration = deserializeCloudWatchLogConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

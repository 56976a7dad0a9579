/*
 * Reads a step monitoring configuration object from JSON, where its only known key holds a nested
 * S3 monitoring structure that is read by a separate deserializer.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.StepMonitoringConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeStepMonitoringConfigurationDocument(deserializer: Deserializer): StepMonitoringConfiguration {
    val builder = StepMonitoringConfiguration.Builder()
    // Marked as a struct kind because its value is a nested object rather than a scalar.
    val S3MONITORINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3MonitoringConfiguration"))
val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(S3MONITORINGCONFIGURATION_DESCRIPTOR)
    
}
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object has no more fields, and unknown keys are skipped so
            // extra data is tolerated.
            when (findNextFieldIndex()) {
                // The nested object is passed to deserializeS3MonitoringConfigurationDocument with
                // the same deserializer, so reading continues from the current position.
                S3MONITORINGCONFIGURATION_DESCRIPTOR.index -> builder.s3MonitoringConfiguration = deserializeS3MonitoringConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    
    builder.correctErrors()
    return builder.build()
}

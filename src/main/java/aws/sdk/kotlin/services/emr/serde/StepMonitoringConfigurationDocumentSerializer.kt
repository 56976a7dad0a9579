/*
 * Writes a StepMonitoringConfiguration as a JSON object, using the same key name and struct kind
 * that the matching deserializer expects.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.StepMonitoringConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeStepMonitoringConfigurationDocument(serializer: Serializer, input: StepMonitoringConfiguration) {
    val S3MONITORINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3MonitoringConfiguration"))
val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(S3MONITORINGCONFIGURATION_DESCRIPTOR)
    
}
serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null s3MonitoringConfiguration writes no key at all; otherwise the nested object is
        // written through serializeS3MonitoringConfigurationDocument.
        input.s3MonitoringConfiguration?.let { field(S3MONITORINGCONFIGURATION_DESCRIPTOR, it, ::serializeS3MonitoringConfigurationDocument) }
        
    }
}

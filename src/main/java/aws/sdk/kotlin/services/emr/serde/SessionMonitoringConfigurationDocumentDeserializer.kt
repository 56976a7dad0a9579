/*
 * Reads a SessionMonitoringConfiguration from a JSON object with up to three nested objects. Each
 * nested object goes to its own reader: deserializeSessionCloudWatchLoggingConfigurationDocument,
 * deserializeSessionManagedLoggingConfigurationDocument or
 * deserializeSessionS3LoggingConfigurationDocument. Each reader works on the same deserializer, so
 * it consumes the inner object in place before the loop looks for the next member.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.SessionMonitoringConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSessionMonitoringConfigurationDocument(deserializer: Deserializer): SessionMonitoringConfiguration {
    val builder = SessionMonitoringConfiguration.Builder()
    val cloudWatchLoggingConfigurationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CloudWatchLoggingConfiguration"))
    val managedLoggingConfigurationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ManagedLoggingConfiguration"))
    val s3LoggingConfigurationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3LoggingConfiguration"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(cloudWatchLoggingConfigurationDescriptor)
        field(managedLoggingConfigurationDescriptor)
        field(s3LoggingConfigurationDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // An absent nested member leaves that builder property unassigned rather than
                // producing an empty configuration. A repeated member replaces the first result.
                cloudWatchLoggingConfigurationDescriptor.index -> builder.cloudWatchLoggingConfiguration = deserializeSessionCloudWatchLoggingConfigurationDocument(deserializer)
                managedLoggingConfigurationDescriptor.index -> builder.managedLoggingConfiguration = deserializeSessionManagedLoggingConfigurationDocument(deserializer)
                s3LoggingConfigurationDescriptor.index -> builder.s3LoggingConfiguration = deserializeSessionS3LoggingConfigurationDocument(deserializer)
                // Members other than these three are passed over with skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}

/*
 * Reads one JSON object from the EMR service into a Session value. One field descriptor is made
 * per JSON key and registered in an object descriptor. The struct reader then reports which
 * descriptor matches each key it meets, and the matching branch stores the value on a
 * Session.Builder. Keys may come in any order, unknown keys are skipped, and absent keys leave
 * builder properties unset. Nested objects and list elements are passed to their own document
 * deserializers on the same deserializer.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.Configuration
import aws.sdk.kotlin.services.emr.model.Session
import aws.sdk.kotlin.services.emr.model.SessionState
import aws.sdk.kotlin.services.emr.model.Tag
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The result is built only after the whole object has been read, so a failure on any field means
 * no Session is returned.
 */
fun deserializeSessionDocument(deserializer: Deserializer): Session {
    val builder = Session.Builder()
    // Each descriptor pairs an exact JSON key with the kind of value expected. A key that matches
    // no descriptor falls through to skipValue and leaves its property unset.
    val accountIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccountId"))
    val arnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val clusterIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClusterId"))
    val createdAtDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val endedAtDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EndedAt"))
    val engineConfigurationsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("EngineConfigurations"))
    val executionRoleArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ExecutionRoleArn"))
    val idDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val idleSinceDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("IdleSince"))
    val monitoringConfigurationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MonitoringConfiguration"))
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val releaseLabelDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReleaseLabel"))
    val serverUrlDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerUrl"))
    val sessionIdleTimeoutInMinutesDescriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("SessionIdleTimeoutInMinutes"))
    val startedAtDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartedAt"))
    val stateDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("State"))
    val stateChangeReasonDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StateChangeReason"))
    val tagsDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val updatedAtDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdatedAt"))
    // Registering the descriptors gives each one the index that findNextFieldIndex later returns
    // for its key, and the when branches compare against those indices.
    val objDescriptor = SdkObjectDescriptor.build {
        field(accountIdDescriptor)
        field(arnDescriptor)
        field(clusterIdDescriptor)
        field(createdAtDescriptor)
        field(endedAtDescriptor)
        field(engineConfigurationsDescriptor)
        field(executionRoleArnDescriptor)
        field(idDescriptor)
        field(idleSinceDescriptor)
        field(monitoringConfigurationDescriptor)
        field(nameDescriptor)
        field(releaseLabelDescriptor)
        field(serverUrlDescriptor)
        field(sessionIdleTimeoutInMinutesDescriptor)
        field(startedAtDescriptor)
        field(stateDescriptor)
        field(stateChangeReasonDescriptor)
        field(tagsDescriptor)
        field(updatedAtDescriptor)
    }

    // Each branch assigns rather than merges, so a key that appears twice in the payload keeps
    // only its last value.
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                accountIdDescriptor.index -> builder.accountId = deserializeString()
                arnDescriptor.index -> builder.arn = deserializeString()
                clusterIdDescriptor.index -> builder.clusterId = deserializeString()
                // All five timestamp fields use the epoch-seconds format fixed here; the format is
                // not taken from the payload.
                createdAtDescriptor.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                endedAtDescriptor.index -> builder.endedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // A fresh list is built for each occurrence of the key, so an empty JSON array
                // gives an empty list rather than leaving engineConfigurations null.
                engineConfigurationsDescriptor.index -> {
                    val col0 = mutableListOf<Configuration>()
                    deserializer.deserializeList(engineConfigurationsDescriptor) {
                        while (hasNextElement()) {
                            // A null element is rejected, not dropped. For [{...}, null], the
                            // first Configuration is read, then the exception aborts the whole
                            // Session.
                            val el0 = if (nextHasValue()) {
                                deserializeConfigurationDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'EngineConfigurations'.")
                            }
                            col0.add(el0)
                        }
                    }
                    builder.engineConfigurations = col0
                }
                executionRoleArnDescriptor.index -> builder.executionRoleArn = deserializeString()
                idDescriptor.index -> builder.id = deserializeString()
                idleSinceDescriptor.index -> builder.idleSince = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The nested object is read by its own document deserializer, using the same
                // deserializer instance.
                monitoringConfigurationDescriptor.index -> builder.monitoringConfiguration = deserializeSessionMonitoringConfigurationDocument(deserializer)
                nameDescriptor.index -> builder.name = deserializeString()
                releaseLabelDescriptor.index -> builder.releaseLabel = deserializeString()
                serverUrlDescriptor.index -> builder.serverUrl = deserializeString()
                // The idle timeout is read as a Long, so a JSON value of 60 becomes 60L.
                sessionIdleTimeoutInMinutesDescriptor.index -> builder.sessionIdleTimeoutInMinutes = deserializeLong()
                startedAtDescriptor.index -> builder.startedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                stateDescriptor.index -> {
                    // State arrives as a string and is converted with SessionState.fromValue, so
                    // the builder holds the enum type rather than the raw text.
                    val stateValue = deserializeString()
                    builder.state = SessionState.fromValue(stateValue)
                }
                stateChangeReasonDescriptor.index -> builder.stateChangeReason = deserializeString()
                tagsDescriptor.index -> {
                    // This follows the EngineConfigurations pattern: each element goes to
                    // deserializeTagDocument, and a null element fails the read.
                    val col0 = mutableListOf<Tag>()
                    deserializer.deserializeList(tagsDescriptor) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeTagDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'Tags'.")
                            }
                            col0.add(el0)
                        }
                    }
                    builder.tags = col0
                }
                updatedAtDescriptor.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // A null index means the object has ended. The else branch covers keys with no
                // descriptor; skipping their values keeps the reader lined up on the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs after every field is read, just before build.
    builder.correctErrors()
    return builder.build()
}

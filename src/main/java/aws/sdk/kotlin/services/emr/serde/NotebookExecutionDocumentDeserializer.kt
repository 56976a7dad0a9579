/*
 * Reads one NotebookExecution record from a structured deserializer into a model object. A single
 * function builds one field descriptor per expected member and registers them all in an object
 * descriptor. It then walks the struct's fields by index, sending each to a string, timestamp,
 * enum, map, list or nested-struct reader, and stores the result on a builder. Fields it does not
 * recognise are skipped, and the builder goes through correctErrors before build returns the
 * result.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.NotebookExecution
import aws.sdk.kotlin.services.emr.model.NotebookExecutionStatus
import aws.sdk.kotlin.services.emr.model.OutputNotebookFormat
import aws.sdk.kotlin.services.emr.model.Tag
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The deserializer must be positioned at the start of the struct. The nested helpers below read
 * from this same deserializer, so each one consumes its nested value in stream order before the
 * loop asks for the next field.
 */
fun deserializeNotebookExecutionDocument(deserializer: Deserializer): NotebookExecution {
    val builder = NotebookExecution.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val EDITORID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EditorId"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EndTime"))
    val ENVIRONMENTVARIABLES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("EnvironmentVariables"))
    val EXECUTIONENGINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ExecutionEngine"))
    val LASTSTATECHANGEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastStateChangeReason"))
    val NOTEBOOKEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NotebookExecutionId"))
    val NOTEBOOKEXECUTIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NotebookExecutionName"))
    val NOTEBOOKINSTANCESECURITYGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NotebookInstanceSecurityGroupId"))
    val NOTEBOOKPARAMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NotebookParams"))
    val NOTEBOOKS3LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("NotebookS3Location"))
    val OUTPUTNOTEBOOKFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("OutputNotebookFormat"))
    val OUTPUTNOTEBOOKS3LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OutputNotebookS3Location"))
    val OUTPUTNOTEBOOKURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OutputNotebookURI"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartTime"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    // The when below matches on each descriptor's index, and those descriptors are created without
    // one. The index therefore comes from registering them here, so a descriptor left out of this
    // block could never match its branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(EDITORID_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(ENVIRONMENTVARIABLES_DESCRIPTOR)
        field(EXECUTIONENGINE_DESCRIPTOR)
        field(LASTSTATECHANGEREASON_DESCRIPTOR)
        field(NOTEBOOKEXECUTIONID_DESCRIPTOR)
        field(NOTEBOOKEXECUTIONNAME_DESCRIPTOR)
        field(NOTEBOOKINSTANCESECURITYGROUPID_DESCRIPTOR)
        field(NOTEBOOKPARAMS_DESCRIPTOR)
        field(NOTEBOOKS3LOCATION_DESCRIPTOR)
        field(OUTPUTNOTEBOOKFORMAT_DESCRIPTOR)
        field(OUTPUTNOTEBOOKS3LOCATION_DESCRIPTOR)
        field(OUTPUTNOTEBOOKURI_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    val iterator = deserializer.deserializeStruct(OBJ_DESCRIPTOR)
    // The loop only ends through the null branch, which is taken once findNextFieldIndex reports
    // that the struct has no more fields.
    loop@while (true) {
        when (iterator.findNextFieldIndex()) {
            ARN_DESCRIPTOR.index -> builder.arn = iterator.deserializeString()
            EDITORID_DESCRIPTOR.index -> builder.editorId = iterator.deserializeString()
            // The timestamp is read as seconds since the Unix epoch, so a value of 0 becomes
            // 1970-01-01T00:00:00Z.
            ENDTIME_DESCRIPTOR.index -> builder.endTime = iterator.deserializeInstant(TimestampFormat.EPOCH_SECONDS)
            // A new map is built for each occurrence of the field. If a key repeats, the later
            // value overwrites the earlier one, because the assignment replaces it. A key whose
            // value is null aborts the whole read instead of being dropped.
            ENVIRONMENTVARIABLES_DESCRIPTOR.index -> builder.environmentVariables = run {
                val entries = deserializer.deserializeMap(ENVIRONMENTVARIABLES_DESCRIPTOR)
                val map0 = mutableMapOf<String, String>()
                while (entries.hasNextEntry()) {
                    val k0 = entries.key()
                    if (!entries.nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'EnvironmentVariables'.")
                    val v0 = entries.deserializeString()
                    map0[k0] = v0
                }
                map0
            }
            // The nested struct is handed to a helper that takes the deserializer rather than this
            // iterator. The helper consumes the complete nested object before control returns
            // here.
            EXECUTIONENGINE_DESCRIPTOR.index -> builder.executionEngine = deserializeExecutionEngineConfigDocument(deserializer)
            LASTSTATECHANGEREASON_DESCRIPTOR.index -> builder.lastStateChangeReason = iterator.deserializeString()
            NOTEBOOKEXECUTIONID_DESCRIPTOR.index -> builder.notebookExecutionId = iterator.deserializeString()
            NOTEBOOKEXECUTIONNAME_DESCRIPTOR.index -> builder.notebookExecutionName = iterator.deserializeString()
            NOTEBOOKINSTANCESECURITYGROUPID_DESCRIPTOR.index -> builder.notebookInstanceSecurityGroupId = iterator.deserializeString()
            NOTEBOOKPARAMS_DESCRIPTOR.index -> builder.notebookParams = iterator.deserializeString()
            NOTEBOOKS3LOCATION_DESCRIPTOR.index -> builder.notebookS3Location = deserializeNotebookS3LocationForOutputDocument(deserializer)
            // The wire value is read as a plain string, and fromValue then turns it into the enum.
            OUTPUTNOTEBOOKFORMAT_DESCRIPTOR.index -> builder.outputNotebookFormat = OutputNotebookFormat.fromValue(iterator.deserializeString())
            OUTPUTNOTEBOOKS3LOCATION_DESCRIPTOR.index -> builder.outputNotebookS3Location = deserializeOutputNotebookS3LocationForOutputDocument(deserializer)
            OUTPUTNOTEBOOKURI_DESCRIPTOR.index -> builder.outputNotebookUri = iterator.deserializeString()
            STARTTIME_DESCRIPTOR.index -> builder.startTime = iterator.deserializeInstant(TimestampFormat.EPOCH_SECONDS)
            STATUS_DESCRIPTOR.index -> builder.status = NotebookExecutionStatus.fromValue(iterator.deserializeString())
            // Elements are added in the order they appear, so the list keeps the server's
            // ordering. A null element throws, so a list containing a gap is never half-built.
            TAGS_DESCRIPTOR.index -> builder.tags = run {
                val elements = deserializer.deserializeList(TAGS_DESCRIPTOR)
                val col0 = mutableListOf<Tag>()
                while (elements.hasNextElement()) {
                    if (!elements.nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Tags'.")
                    val el0 = deserializeTagDocument(deserializer)
                    col0.add(el0)
                }
                col0
            }
            // A null index means the struct's fields are exhausted, so control leaves the labelled
            // loop and moves on to building the result.
            null -> break@loop
            else -> iterator.skipValue()
        }
    }
    // Any field that never appeared in the input is still unset on the builder at this point.
    // correctErrors runs on the builder before build produces the NotebookExecution.
    builder.correctErrors()
    return builder.build()
}

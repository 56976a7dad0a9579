/*
 * Builds the HTTP request that lists notebook executions: a POST to the root path whose JSON body
 * holds only the request properties that are set. The class fixes the method and path and adds the
 * JSON 1.1 Content-Type. It then hands the body to serializeListNotebookExecutionsOperationBody,
 * which declares the six JSON fields and writes each non-null one. Timestamps are sent as epoch
 * seconds and the status as its raw string value.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ListNotebookExecutionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class ListNotebookExecutionsOperationSerializer : HttpSerializer.NonStreaming<ListNotebookExecutionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListNotebookExecutionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeListNotebookExecutionsOperationBody(context, input))
        // Content-Type is added only for a non-empty body, and setMissing keeps any Content-Type
        // already set on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeListNotebookExecutionsOperationBody(context: ExecutionContext, input: ListNotebookExecutionsRequest): ByteArray {
    val serializer = JsonSerializer()

    // Each descriptor pairs a JSON key with its serial kind. The same instances must be registered
    // in OBJ_DESCRIPTOR and passed to field() below so the serializer can match them. They are
    // rebuilt on every call.
    val EDITORID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EditorId"))
    val EXECUTIONENGINEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ExecutionEngineId"))
    val FROM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("From"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Marker"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val TO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("To"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EDITORID_DESCRIPTOR)
        field(EXECUTIONENGINEID_DESCRIPTOR)
        field(FROM_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TO_DESCRIPTOR)
    }

    // Null properties are skipped, so a request with nothing set is written as an empty JSON
    // object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.editorId?.let { field(EDITORID_DESCRIPTOR, it) }
        input.executionEngineId?.let { field(EXECUTIONENGINEID_DESCRIPTOR, it) }
        // EPOCH_SECONDS writes the instant as a number of seconds, so an instant 100 seconds after
        // the epoch goes out as 100.
        input.from?.let { field(FROM_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
        // Sends the enum's wire string (value), not the Kotlin constant name.
        input.status?.let { field(STATUS_DESCRIPTOR, it.value) }
        input.to?.let { field(TO_DESCRIPTOR, it, TimestampFormat.EPOCH_SECONDS) }
    }

    return serializer.toByteArray()
}

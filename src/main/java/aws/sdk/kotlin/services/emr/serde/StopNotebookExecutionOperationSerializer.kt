/*
 * Builds the HTTP request for StopNotebookExecution. Every request is a POST to the root path. Its
 * body is the JSON object produced by serializeStopNotebookExecutionOperationBody, which holds
 * only the NotebookExecutionId field.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.StopNotebookExecutionRequest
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

internal class StopNotebookExecutionOperationSerializer : HttpSerializer.NonStreaming<StopNotebookExecutionRequest> {
    override fun serialize(context: ExecutionContext, input: StopNotebookExecutionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path.encoded = "/"
        }

        builder.body = HttpBody.fromBytes(serializeStopNotebookExecutionOperationBody(context, input))
        
        // setMissing keeps any Content-Type the caller already set. An Empty body gets no
        // Content-Type at all.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

internal fun serializeStopNotebookExecutionOperationBody(context: ExecutionContext, input: StopNotebookExecutionRequest): ByteArray {
    val serializer = JsonSerializer()
    val NotebookExecutionIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NotebookExecutionId"))
    // The object descriptor registers the single field so that serializeStruct knows its JSON name
    // when writing it.
    val objDescriptor = SdkObjectDescriptor.build {
        field(NotebookExecutionIdDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // A null notebookExecutionId writes no field at all, so the body is an object with no
        // members rather than one holding a null value.
        input.notebookExecutionId?.let { field(NotebookExecutionIdDescriptor, it) }
    }
    return serializer.toByteArray()
}

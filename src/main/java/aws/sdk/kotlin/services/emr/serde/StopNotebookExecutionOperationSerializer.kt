package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.StopNotebookExecutionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StopNotebookExecutionOperationSerializer : HttpSerializer.NonStreaming<StopNotebookExecutionRequest> {
    override fun serialize(context: ExecutionContext, input: StopNotebookExecutionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            // Every request goes to the root path, and the operation is carried outside the URL.
            path.encoded = "/"
        }

        builder.body = HttpBody.fromBytes(serializeStopNotebookExecutionOperationBody(context, input))
        
        // Content-Type is added only for a non-empty body. setMissing keeps any value already
        // present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

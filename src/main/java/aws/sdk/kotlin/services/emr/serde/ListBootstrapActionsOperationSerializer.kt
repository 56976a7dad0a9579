/*
 * Builds the HTTP request for ListBootstrapActions as a POST to the root path, with the JSON body
 * produced by serializeListBootstrapActionsOperationBody.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ListBootstrapActionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListBootstrapActionsOperationSerializer : HttpSerializer.NonStreaming<ListBootstrapActionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListBootstrapActionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeListBootstrapActionsOperationBody(context, input))
        // Content-Type is added only for a non-empty body, and only when the header is not already
        // present, so a value set earlier on the builder is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

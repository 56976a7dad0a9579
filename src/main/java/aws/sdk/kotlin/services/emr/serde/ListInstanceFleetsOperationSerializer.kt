/*
 * Builds the HTTP request for ListInstanceFleets as a POST to the root path, with a JSON body
 * produced by serializeListInstanceFleetsOperationBody.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ListInstanceFleetsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListInstanceFleetsOperationSerializer : HttpSerializer.NonStreaming<ListInstanceFleetsRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: ListInstanceFleetsRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed, so request inputs travel only in the body.
        builder.url.path.encoded = "/"
        val payload = serializeListInstanceFleetsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-Empty body, and setMissing keeps any Content-Type
        // already present on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/*
 * Builds the request for the get-session call as a POST to the root path, with a JSON body from
 * serializeGetSessionOperationBody.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.GetSessionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetSessionOperationSerializer : HttpSerializer.NonStreaming<GetSessionRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: GetSessionRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeGetSessionOperationBody(context, input))
        // The JSON 1.1 Content-Type is set only for a non-Empty body, and only when no
        // Content-Type is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

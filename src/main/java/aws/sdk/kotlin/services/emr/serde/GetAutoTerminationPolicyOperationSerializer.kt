/*
 * Builds the outgoing request for the get-auto-termination-policy call as a POST to the root path,
 * with a JSON body made from the request.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.GetAutoTerminationPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetAutoTerminationPolicyOperationSerializer : HttpSerializer.NonStreaming<GetAutoTerminationPolicyRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: GetAutoTerminationPolicyRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is marked as already encoded, so it is used as given.
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeGetAutoTerminationPolicyOperationBody(context, input))
        // setMissing keeps any Content-Type that has already been set, and an empty body gets no
        // Content-Type at all.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

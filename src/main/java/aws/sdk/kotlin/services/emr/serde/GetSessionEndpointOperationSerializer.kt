/*
 * Builds the request for the session-endpoint call as a POST to the root path, with a JSON body
 * from serializeGetSessionEndpointOperationBody.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.GetSessionEndpointRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetSessionEndpointOperationSerializer : HttpSerializer.NonStreaming<GetSessionEndpointRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: GetSessionEndpointRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeGetSessionEndpointOperationBody(context, input))
        // Content-Type is added only when the body is not Empty, and setMissing leaves any value
        // that is already present untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

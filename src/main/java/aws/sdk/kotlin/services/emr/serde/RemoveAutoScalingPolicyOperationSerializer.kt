/*
 * Builds the POST request for RemoveAutoScalingPolicy against the root path. It uses
 * serializeRemoveAutoScalingPolicyOperationBody for the JSON body and tags that body with the
 * awsJson 1.1 media type.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.RemoveAutoScalingPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RemoveAutoScalingPolicyOperationSerializer() : HttpSerializer.NonStreaming<RemoveAutoScalingPolicyRequest> {
    override fun serialize(context: ExecutionContext, input: RemoveAutoScalingPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        
        val payload = serializeRemoveAutoScalingPolicyOperationBody(context, input)
        // The serialized bytes replace any body already on the builder. The content type is set
        // only when the body is not HttpBody.Empty, and it is not forced over an existing header.
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        
        
        return builder
    }
}

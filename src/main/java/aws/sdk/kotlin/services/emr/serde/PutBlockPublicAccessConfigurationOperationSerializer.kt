/*
 * Builds the outgoing HTTP request for the block-public-access put call. It is a POST to the root
 * path, and its body is the JSON made by the matching body serializer.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.PutBlockPublicAccessConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutBlockPublicAccessConfigurationOperationSerializer : HttpSerializer.NonStreaming<PutBlockPublicAccessConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: PutBlockPublicAccessConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path.encoded = "/"
        }

        val payload = serializePutBlockPublicAccessConfigurationOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // The JSON content type is added only when there is a body. setMissing leaves any
        // Content-Type already on the builder as it is.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

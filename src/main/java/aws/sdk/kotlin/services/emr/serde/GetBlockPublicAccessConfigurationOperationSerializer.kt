/*
 * Builds the request for the get-block-public-access-configuration call as a bare POST to the root
 * path.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.GetBlockPublicAccessConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetBlockPublicAccessConfigurationOperationSerializer : HttpSerializer.NonStreaming<GetBlockPublicAccessConfigurationRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: GetBlockPublicAccessConfigurationRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        // No body or Content-Type header is set, so the input's fields play no part in the
        // request.
        return builder
    }
}

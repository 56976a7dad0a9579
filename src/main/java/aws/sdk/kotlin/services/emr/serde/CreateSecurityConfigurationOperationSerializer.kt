/*
 * Builds the POST request for CreateSecurityConfiguration, which sends the JSON body from
 * serializeCreateSecurityConfigurationOperationBody to the root path.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.CreateSecurityConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateSecurityConfigurationOperationSerializer : HttpSerializer.NonStreaming<CreateSecurityConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: CreateSecurityConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed at the root, and nothing from the input goes into the URL.
            path.encoded = "/"
        }

        val payload = serializeCreateSecurityConfigurationOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a non-empty body, and setMissing leaves any value already
        // present in the headers unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

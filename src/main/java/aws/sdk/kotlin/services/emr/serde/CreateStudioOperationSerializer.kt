/*
 * Builds the POST request for CreateStudio, which sends the JSON body from
 * serializeCreateStudioOperationBody to the root path.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.CreateStudioRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateStudioOperationSerializer : HttpSerializer.NonStreaming<CreateStudioRequest> {
    override fun serialize(context: ExecutionContext, input: CreateStudioRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed at the root, and the input adds nothing to the URL.
            path.encoded = "/"
        }

        val payload = serializeCreateStudioOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The Content-Type header is added only when the body is not HttpBody.Empty, and it never
        // replaces one the headers already hold.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

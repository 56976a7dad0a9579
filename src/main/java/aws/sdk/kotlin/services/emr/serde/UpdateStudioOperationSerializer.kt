/*
 * Builds the HTTP request for UpdateStudio: a POST to the root path whose body is the serialized
 * request document.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.UpdateStudioRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateStudioOperationSerializer : HttpSerializer.NonStreaming<UpdateStudioRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateStudioRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            // The path is always the encoded root "/", whatever the input holds.
            path.encoded = "/"
        }

        // The body bytes come from serializeUpdateStudioOperationBody, which receives the
        // execution context along with the input.
        val payload = serializeUpdateStudioOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body. setMissing leaves any Content-Type
        // already present untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

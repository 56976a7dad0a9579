/*
 * Builds the HTTP request for the update-studio-session-mapping call as a POST to the root path.
 * Every request field travels in the JSON body made by
 * serializeUpdateStudioSessionMappingOperationBody.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.UpdateStudioSessionMappingRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateStudioSessionMappingOperationSerializer : HttpSerializer.NonStreaming<UpdateStudioSessionMappingRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateStudioSessionMappingRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        // The path is fixed; no request field is placed in the URL.
        builder.url.path.encoded = "/"

        val payload = serializeUpdateStudioSessionMappingOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // setMissing adds the JSON content type only when no Content-Type is already present, so
        // an existing header is kept. An empty body gets no content type at all.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

/*
 * Builds the HTTP request for RemoveTags: a POST to the root path with a body produced by
 * serializeRemoveTagsOperationBody. The awsJson 1.1 content type is set unless the builder already
 * has one.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.RemoveTagsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RemoveTagsOperationSerializer : HttpSerialize<RemoveTagsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: RemoveTagsRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path = "/"
            }
            // The body is fully serialized into a byte array before the request is returned.
            body = ByteArrayContent(serializeRemoveTagsOperationBody(context, input))
            if (body !is HttpBody.Empty) {
                // setMissing keeps any Content-Type already set on the builder.
                headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
    }
}

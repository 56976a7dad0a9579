/*
 * Builds the HTTP request for the ListStudios operation: a POST to the root path whose body is the
 * JSON produced by serializeListStudiosOperationBody, tagged with the JSON 1.1 content type.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.ListStudiosRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListStudiosOperationSerializer : HttpSerialize<ListStudiosRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListStudiosRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path = "/"
        }

        val payload = serializeListStudiosOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing adds the content type only when no Content-Type header is present, so a value
        // already set on the builder is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

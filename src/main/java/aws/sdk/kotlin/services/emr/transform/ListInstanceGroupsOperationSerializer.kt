/*
 * Builds the outgoing HTTP request for the instance-group listing call. It is a POST to the root
 * path whose body is the JSON produced by the body serializer, labelled as JSON 1.1 content.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.ListInstanceGroupsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListInstanceGroupsOperationSerializer : HttpSerialize<ListInstanceGroupsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListInstanceGroupsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url { path = "/" }

        val payload = serializeListInstanceGroupsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)


        // setMissing keeps any Content-Type that is already set. The header is added only when the
        // body is not the empty body type.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

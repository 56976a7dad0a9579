/*
 * Builds the HTTP request for CancelSteps: a POST to the root path whose body is the JSON bytes
 * from serializeCancelStepsOperationBody, with the JSON 1.1 content type added.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.CancelStepsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CancelStepsOperationSerializer : HttpSerialize<CancelStepsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CancelStepsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        // The whole body is serialized into a byte array before the request is sent.
        builder.body = ByteArrayContent(serializeCancelStepsOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves in place any Content-Type already present on the builder.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/*
 * Builds the SetTerminationProtection HTTP request as a POST to the path "/". The JSON body
 * produced by serializeSetTerminationProtectionOperationBody becomes the payload, and the request
 * is marked with the awsJson 1.1 content type.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.SetTerminationProtectionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class SetTerminationProtectionOperationSerializer: HttpSerialize<SetTerminationProtectionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: SetTerminationProtectionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        // The payload is fully encoded into bytes before it is wrapped as the request body.
        val payload = serializeSetTerminationProtectionOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already present on the builder unchanged.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

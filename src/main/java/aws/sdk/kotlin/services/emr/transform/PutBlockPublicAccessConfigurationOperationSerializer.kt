/*
 * Builds the HTTP request for PutBlockPublicAccessConfiguration as a POST to the root path, with a
 * JSON body produced by serializePutBlockPublicAccessConfigurationOperationBody.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.PutBlockPublicAccessConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutBlockPublicAccessConfigurationOperationSerializer : HttpSerialize<PutBlockPublicAccessConfigurationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: PutBlockPublicAccessConfigurationRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                // Every request uses the root path, so no request fields go into the URL.
                path = "/"
            }
            val payload = serializePutBlockPublicAccessConfigurationOperationBody(context, input)
            body = ByteArrayContent(payload)
            if (body !is HttpBody.Empty) {
                // setMissing keeps any Content-Type already on the builder and supplies the JSON
                // 1.1 type only when none is set.
                headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
}

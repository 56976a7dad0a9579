/*
 * Builds the HTTP request for the create-security-configuration call: a POST to the root path
 * whose body is the JSON from serializeCreateSecurityConfigurationOperationBody. A JSON 1.1
 * content type is added when the body is not empty.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.CreateSecurityConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateSecurityConfigurationOperationSerializer : HttpSerialize<CreateSecurityConfigurationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateSecurityConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val payload = serializeCreateSecurityConfigurationOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        // setMissing keeps any Content-Type already on the builder and only fills it in when it is
        // absent.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

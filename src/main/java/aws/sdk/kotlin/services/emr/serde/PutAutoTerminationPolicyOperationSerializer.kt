/*
 * Turns a PutAutoTerminationPolicyRequest into an HTTP POST to path "/". The body is the bytes
 * returned by serializePutAutoTerminationPolicyOperationBody.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.PutAutoTerminationPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutAutoTerminationPolicyOperationSerializer() : HttpSerializer.NonStreaming<PutAutoTerminationPolicyRequest> {
    override fun serialize(context: ExecutionContext, input: PutAutoTerminationPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is assigned as already encoded, so "/" is used as it stands.
            path.encoded = "/"
        }

        val payload = serializePutAutoTerminationPolicyOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a non-Empty body, and setMissing leaves any Content-Type
        // that is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

/*
 * Turns the HTTP reply of the block-public-access put call into its response object. Nothing is
 * read from the body, so a successful call yields an empty built response.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.PutBlockPublicAccessConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutBlockPublicAccessConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<PutBlockPublicAccessConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutBlockPublicAccessConfigurationResponse {
        val response = call.response
        // A non-success status goes to the error function, which always throws, so the builder
        // below runs only on success.
        if (!response.status.isSuccess()) throwPutBlockPublicAccessConfigurationError(context, call, payload)

        val builder = PutBlockPublicAccessConfigurationResponse.Builder()

        builder.correctErrors()

        return builder.build()
    }
}

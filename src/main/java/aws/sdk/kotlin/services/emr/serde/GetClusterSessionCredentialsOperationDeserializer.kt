/*
 * Turns the HTTP call for the get-cluster-session-credentials operation into a response. On a
 * non-success status it throws through the error thrower; otherwise it reads any body into a
 * builder.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.GetClusterSessionCredentialsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetClusterSessionCredentialsOperationDeserializer : HttpDeserializer.NonStreaming<GetClusterSessionCredentialsResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): GetClusterSessionCredentialsResponse {
        // This check comes first, so an error body is never read as a successful response.
        if (!call.response.status.isSuccess()) throwGetClusterSessionCredentialsError(context, call, payload)
        val builder = GetClusterSessionCredentialsResponse.Builder()
        // Without a payload, the response is built from the builder's initial state.
        if (payload != null) {
            deserializeGetClusterSessionCredentialsOperationBody(builder, payload)
        }
        // correctErrors runs on every success path, including when no body was read.
        builder.correctErrors()
        return builder.build()
    }
}

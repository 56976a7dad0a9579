/*
 * Turns the HTTP call for the get-block-public-access-configuration operation into a response
 * object. Non-success statuses go to the error thrower, and successful bodies go to the body
 * reader.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.GetBlockPublicAccessConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetBlockPublicAccessConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<GetBlockPublicAccessConfigurationResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): GetBlockPublicAccessConfigurationResponse {
        // The thrower returns Nothing, so on a non-success status none of the lines below run.
        if (!call.response.status.isSuccess()) throwGetBlockPublicAccessConfigurationError(context, call, payload)
        val builder = GetBlockPublicAccessConfigurationResponse.Builder()
        // A null payload gives a response built from an empty builder.
        if (payload != null) {
            deserializeGetBlockPublicAccessConfigurationOperationBody(builder, payload)
        }
        // correctErrors runs whether or not a body was read, so it comes before build in every
        // success case.
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Turns the HTTP result of the session-endpoint call into a GetSessionEndpointResponse. A
 * non-success status goes to throwGetSessionEndpointError, which always throws. On success, any
 * payload is read into the response builder before correctErrors runs.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.GetSessionEndpointResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetSessionEndpointOperationDeserializer : HttpDeserializer.NonStreaming<GetSessionEndpointResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): GetSessionEndpointResponse {
        if (!call.response.status.isSuccess()) {
            context.throwGetSessionEndpointError(call, payload)
        }
        return GetSessionEndpointResponse {
            // A null payload leaves every field unset on the builder, but correctErrors still runs
            // afterwards.
            if (payload != null) deserializeGetSessionEndpointOperationBody(payload)

            correctErrors()
        }
    }
}

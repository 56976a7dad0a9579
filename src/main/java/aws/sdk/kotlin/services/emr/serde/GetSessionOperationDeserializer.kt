/*
 * Turns the HTTP result of the get-session call into a GetSessionResponse. A non-success status is
 * handed to throwGetSessionError, which always throws. On success, any payload is read into the
 * builder before correctErrors runs.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.GetSessionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetSessionOperationDeserializer : HttpDeserializer.NonStreaming<GetSessionResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): GetSessionResponse {
        if (!call.response.status.isSuccess()) {
            context.throwGetSessionError(call, payload)
        }
        return GetSessionResponse {
            // Without a payload, session stays unset, and correctErrors still runs.
            if (payload != null) deserializeGetSessionOperationBody(payload)

            correctErrors()
        }
    }
}

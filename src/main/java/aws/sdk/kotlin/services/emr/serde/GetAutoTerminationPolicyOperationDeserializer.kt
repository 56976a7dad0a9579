/*
 * Converts the HTTP result of the GetAutoTerminationPolicy operation into a response object.
 * Non-success statuses are handed to the error thrower, and successful bodies are parsed into the
 * builder.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.GetAutoTerminationPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetAutoTerminationPolicyOperationDeserializer : HttpDeserializer.NonStreaming<GetAutoTerminationPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetAutoTerminationPolicyResponse {
        val response = call.response
        // A non-success status goes to the error path before any builder exists, so the response
        // below is built only for success statuses.
        if (!response.status.isSuccess()) { throwGetAutoTerminationPolicyError(context, call, payload) }
        val builder = GetAutoTerminationPolicyResponse.Builder()
        // A missing payload skips body parsing, leaving every response field unset before
        // correctErrors and build.
        if (payload != null) { deserializeGetAutoTerminationPolicyOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Turns the HTTP result of RemoveAutoTerminationPolicy into a response. Non-success statuses are
 * passed to throwRemoveAutoTerminationPolicyError, and a success returns a response built without
 * reading the payload bytes.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.RemoveAutoTerminationPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RemoveAutoTerminationPolicyOperationDeserializer() : HttpDeserializer.NonStreaming<RemoveAutoTerminationPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RemoveAutoTerminationPolicyResponse {
        val response = call.response
        
        // Only the status is checked; the headers and body of a successful reply are ignored.
        if (!response.status.isSuccess()) { throwRemoveAutoTerminationPolicyError(context, call, payload) }
        
        val builder = RemoveAutoTerminationPolicyResponse.Builder()
        builder.correctErrors()
        
        return builder.build()
    }
}

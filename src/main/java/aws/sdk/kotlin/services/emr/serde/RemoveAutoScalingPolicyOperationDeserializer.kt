/*
 * Converts the HTTP result of RemoveAutoScalingPolicy into a response object. Any non-success
 * status is handed to throwRemoveAutoScalingPolicyError, whose Nothing return type means it always
 * throws. A success produces a response without reading the payload.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.RemoveAutoScalingPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RemoveAutoScalingPolicyOperationDeserializer() : HttpDeserializer.NonStreaming<RemoveAutoScalingPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RemoveAutoScalingPolicyResponse {
        val response = call.response
        
        if (!response.status.isSuccess()) { throwRemoveAutoScalingPolicyError(context, call, payload) }
        
        val builder = RemoveAutoScalingPolicyResponse.Builder()
        // Nothing from the payload is set on the builder; correctErrors is applied before build.
        builder.correctErrors()
        
        return builder.build()
    }
}

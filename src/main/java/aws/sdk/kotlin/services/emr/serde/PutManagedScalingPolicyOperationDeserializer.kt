/*
 * Maps the HTTP reply of the managed-scaling-policy put call to its response object, which takes
 * no values from the body.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.PutManagedScalingPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutManagedScalingPolicyOperationDeserializer : HttpDeserializer.NonStreaming<PutManagedScalingPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutManagedScalingPolicyResponse {
        val response = call.response
        // A non-success status throws through the error function, so only successful replies reach
        // the builder.
        if (!response.status.isSuccess()) throwPutManagedScalingPolicyError(context, call, payload)

        val builder = PutManagedScalingPolicyResponse.Builder()

        builder.correctErrors()

        return builder.build()
    }
}

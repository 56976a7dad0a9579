/*
 * Reads the PutManagedScalingPolicy response. Any non-success status goes to
 * throwPutManagedScalingPolicyError, which never returns; otherwise an empty response is built
 * without reading the body.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.PutManagedScalingPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutManagedScalingPolicyOperationDeserializer : HttpDeserialize<PutManagedScalingPolicyResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): PutManagedScalingPolicyResponse {
        if (!call.response.status.isSuccess()) throwPutManagedScalingPolicyError(context, call)
        // No fields are read from the response, so the builder is never filled.
        val builder = PutManagedScalingPolicyResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Maps an AddInstanceGroups HTTP reply to an AddInstanceGroupsResponse. A failed status is handed
 * to throwAddInstanceGroupsError, which never returns. A successful reply has its body, if any,
 * parsed into a builder that is corrected and then built.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.AddInstanceGroupsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class AddInstanceGroupsOperationDeserializer : HttpDeserializer.NonStreaming<AddInstanceGroupsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AddInstanceGroupsResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwAddInstanceGroupsError(context, call, payload)
        }
        val builder = AddInstanceGroupsResponse.Builder()
        // A missing body is not an error here; no fields are read, and the builder is still
        // corrected and built.
        if (payload != null) {
            deserializeAddInstanceGroupsOperationBody(builder, payload)
        }
        // Runs after parsing, just before build().
        builder.correctErrors()
        return builder.build()
    }
}

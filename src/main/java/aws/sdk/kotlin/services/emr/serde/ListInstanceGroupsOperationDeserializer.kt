package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ListInstanceGroupsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListInstanceGroupsOperationDeserializer : HttpDeserializer.NonStreaming<ListInstanceGroupsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListInstanceGroupsResponse {
        val response = call.response
        // Error statuses never reach body parsing, since throwListInstanceGroupsError always
        // throws.
        if (!response.status.isSuccess()) {
            throwListInstanceGroupsError(context, call, payload)
        }

        val builder = ListInstanceGroupsResponse.Builder()
        // With no payload every field stays unset. correctErrors still runs before build.
        if (payload != null) {
            deserializeListInstanceGroupsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

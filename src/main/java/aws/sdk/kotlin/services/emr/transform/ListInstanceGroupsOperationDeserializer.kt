/*
 * Turns the HTTP response of the instance-group listing call into a ListInstanceGroupsResponse. A
 * non-success status goes to the error routine, which always throws. Otherwise any body is parsed
 * into a fresh builder before the builder is built.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.ListInstanceGroupsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListInstanceGroupsOperationDeserializer : HttpDeserialize<ListInstanceGroupsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ListInstanceGroupsResponse {
        val response = call.response
        val responseBuilder = if (!response.status.isSuccess()) {
            throwListInstanceGroupsError(context, call)
        } else {
            ListInstanceGroupsResponse.Builder()
        }

        // A response with no body leaves the builder's fields unset instead of failing.
        val payload = response.body.readAll()
        if (payload != null) {
            deserializeListInstanceGroupsOperationBody(responseBuilder, payload)
        }

        responseBuilder.correctErrors()

        return responseBuilder.build()
    }
}

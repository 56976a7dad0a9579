/*
 * Deserializes a SetVisibleToAllUsers response. A non-success status goes to
 * throwSetVisibleToAllUsersError, which never returns. On success the result is an empty response,
 * and the body is never read.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.SetVisibleToAllUsersResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class SetVisibleToAllUsersOperationDeserializer: HttpDeserialize<SetVisibleToAllUsersResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): SetVisibleToAllUsersResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwSetVisibleToAllUsersError(context, call)

        val builder = SetVisibleToAllUsersResponse.Builder()
        // correctErrors runs on a builder that has no fields set from the response, before build.
        builder.correctErrors()
        return builder.build()
    }
}

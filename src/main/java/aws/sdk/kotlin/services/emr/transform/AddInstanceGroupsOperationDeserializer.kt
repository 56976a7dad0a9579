/*
 * Reads the HTTP reply of an AddInstanceGroups call. A non-success status goes to the error
 * function; otherwise the whole body is read and parsed into a fresh builder, and correctErrors is
 * called on it before build.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.AddInstanceGroupsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AddInstanceGroupsOperationDeserializer : HttpDeserialize<AddInstanceGroupsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): AddInstanceGroupsResponse {
        val response = call.response
        // The error function returns Nothing, so everything below runs only for success statuses.
        if (!response.status.isSuccess()) throwAddInstanceGroupsError(context, call)

        val builder = AddInstanceGroupsResponse.Builder()

        val payload = response.body.readAll()
        // With a null body nothing is parsed, yet correctErrors and build still run on the empty
        // builder.
        if (payload != null) {
            deserializeAddInstanceGroupsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/*
 * Turns the HTTP response of the ListSupportedInstanceTypes operation into its response model.
 * Error statuses are handed to the error function before any body is read. A successful body is
 * parsed into a builder, which is then built.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.ListSupportedInstanceTypesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListSupportedInstanceTypesOperationDeserializer : HttpDeserialize<ListSupportedInstanceTypesResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ListSupportedInstanceTypesResponse {
        val response = call.response

        if (!response.status.isSuccess()) {
            throwListSupportedInstanceTypesError(context, call)
        }

        val builder = ListSupportedInstanceTypesResponse.Builder()
        // If readAll yields null, the body step is skipped and the builder keeps its defaults, so
        // the response is built with nothing filled in.
        response.body.readAll()?.let { deserializeListSupportedInstanceTypesOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

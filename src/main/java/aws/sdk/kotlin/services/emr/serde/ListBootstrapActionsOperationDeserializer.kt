/*
 * Turns the HTTP response of ListBootstrapActions into a ListBootstrapActionsResponse. A
 * non-success status goes to the error path first, and only after that check is the body parsed
 * into a fresh builder.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ListBootstrapActionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListBootstrapActionsOperationDeserializer : HttpDeserializer.NonStreaming<ListBootstrapActionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListBootstrapActionsResponse {
        if (!call.response.status.isSuccess()) throwListBootstrapActionsError(context, call, payload)

        val builder = ListBootstrapActionsResponse.Builder()
        // With no payload, the response is built from an empty builder. Otherwise
        // deserializeListBootstrapActionsOperationBody fills the builder in place.
        if (payload != null) deserializeListBootstrapActionsOperationBody(builder, payload)
        builder.correctErrors()

        return builder.build()
    }
}

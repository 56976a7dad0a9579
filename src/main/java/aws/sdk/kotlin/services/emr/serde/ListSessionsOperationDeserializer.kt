/*
 * Turns a ListSessions HTTP response into a ListSessionsResponse. Non-success statuses go to
 * throwListSessionsError; otherwise the optional body is parsed into a builder.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ListSessionsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListSessionsOperationDeserializer : HttpDeserializer.NonStreaming<ListSessionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListSessionsResponse {
        if (!call.response.status.isSuccess()) throwListSessionsError(context, call, payload)
        val builder = ListSessionsResponse.Builder()
        // A null payload skips parsing, so the response is built with no fields set by this
        // method.
        if (payload != null) {
            deserializeListSessionsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

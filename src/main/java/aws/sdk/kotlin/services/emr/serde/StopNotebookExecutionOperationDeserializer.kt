/*
 * Turns the HTTP result of StopNotebookExecution into a response. A non-success status is handed
 * to throwStopNotebookExecutionError, which never returns. A success yields an empty
 * StopNotebookExecutionResponse without reading the payload.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.StopNotebookExecutionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StopNotebookExecutionOperationDeserializer : HttpDeserializer.NonStreaming<StopNotebookExecutionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StopNotebookExecutionResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwStopNotebookExecutionError(context, call, payload)

        return StopNotebookExecutionResponse.Builder()
        .correctErrors()
        .build()
    }
}

/*
 * Turns the HTTP response of a StartNotebookExecution call into a StartNotebookExecutionResponse,
 * sending any non-success status to the operation's error handler instead.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.StartNotebookExecutionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StartNotebookExecutionOperationDeserializer : HttpDeserializer.NonStreaming<StartNotebookExecutionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartNotebookExecutionResponse {
        if (!call.response.status.isSuccess()) throwStartNotebookExecutionError(context, call, payload)
        val builder = StartNotebookExecutionResponse.Builder()
        // A missing body leaves the builder untouched, so the response is still built, just with
        // no fields filled from the payload.
        if (payload != null) {
            deserializeStartNotebookExecutionOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

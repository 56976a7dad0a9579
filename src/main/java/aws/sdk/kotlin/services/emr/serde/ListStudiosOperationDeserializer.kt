/*
 * Turns a list-studios HTTP call into a response model. A non-success status is handed to
 * throwListStudiosError, which never returns; otherwise the body, when present, fills a builder
 * that is then corrected and built.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ListStudiosResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListStudiosOperationDeserializer : HttpDeserializer.NonStreaming<ListStudiosResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListStudiosResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwListStudiosError(context, call, payload)

        val builder = ListStudiosResponse.Builder()
        payload?.let { deserializeListStudiosOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

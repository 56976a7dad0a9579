/*
 * Turns an HTTP response into a ListInstanceFleetsResponse: a non-success status goes to
 * throwListInstanceFleetsError, which never returns, so the body is parsed only on success.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ListInstanceFleetsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListInstanceFleetsOperationDeserializer : HttpDeserializer.NonStreaming<ListInstanceFleetsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListInstanceFleetsResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwListInstanceFleetsError(context, call, payload)
        }

        val builder = ListInstanceFleetsResponse.Builder()
        // With a null payload the builder stays empty, and correctErrors still runs before build.
        if (payload != null) {
            deserializeListInstanceFleetsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

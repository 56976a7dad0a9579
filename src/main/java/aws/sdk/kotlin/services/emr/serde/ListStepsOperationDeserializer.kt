/*
 * Produces a ListStepsResponse from an HTTP call and sends any non-success status to
 * throwListStepsError, which always throws, so the builder steps run only for successful
 * responses. A null payload leaves every builder field unset before correctErrors and build run.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ListStepsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListStepsOperationDeserializer : HttpDeserializer.NonStreaming<ListStepsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListStepsResponse {
        if (!call.response.status.isSuccess()) throwListStepsError(context, call, payload)

        val builder = ListStepsResponse.Builder()
        if (payload != null) deserializeListStepsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

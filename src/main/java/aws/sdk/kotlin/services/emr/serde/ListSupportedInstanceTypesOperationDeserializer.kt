/*
 * Converts a supported-instance-types HTTP call into its response model by the same steps as the
 * list-studios deserializer: an error status throws through throwListSupportedInstanceTypesError,
 * and a present body fills a builder that is corrected and built.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ListSupportedInstanceTypesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListSupportedInstanceTypesOperationDeserializer : HttpDeserializer.NonStreaming<ListSupportedInstanceTypesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListSupportedInstanceTypesResponse {
        val response = call.response
        // The error helper returns Nothing, so on failure control never reaches the builder.
        if (!response.status.isSuccess()) throwListSupportedInstanceTypesError(context, call, payload)

        val builder = ListSupportedInstanceTypesResponse.Builder()
        payload?.let { deserializeListSupportedInstanceTypesOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

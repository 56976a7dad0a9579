/*
 * Turns a ListClusters HTTP response into a ListClustersResponse, handing non-success statuses to
 * throwListClustersError.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ListClustersResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListClustersOperationDeserializer : HttpDeserializer.NonStreaming<ListClustersResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListClustersResponse {
        // throwListClustersError returns Nothing, so the lines below run only for successful
        // statuses.
        if (!call.response.status.isSuccess()) throwListClustersError(context, call, payload)

        val builder = ListClustersResponse.Builder()
        // A null payload leaves the builder's fields unset, and correctErrors still runs before
        // build in both cases.
        if (payload != null) deserializeListClustersOperationBody(builder, payload)
        builder.correctErrors()

        return builder.build()
    }
}

/*
 * Turns the HTTP response of CreateStudio into a CreateStudioResponse and hands any non-success
 * status to throwCreateStudioError, which throws.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.CreateStudioResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateStudioOperationDeserializer : HttpDeserializer.NonStreaming<CreateStudioResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateStudioResponse {
        val response = call.response

        if (!response.status.isSuccess()) {
            throwCreateStudioError(context, call, payload)
        }

        val builder = CreateStudioResponse.Builder()

        // A null payload leaves the builder's fields unset instead of failing.
        if (payload != null) {
            deserializeCreateStudioOperationBody(builder, payload)
        }

        // Runs on the builder just before build, whether or not a payload was read.
        builder.correctErrors()
        return builder.build()
    }
}

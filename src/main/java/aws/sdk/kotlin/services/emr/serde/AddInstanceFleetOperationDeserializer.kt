/*
 * Turns the HTTP reply to an AddInstanceFleet call into an AddInstanceFleetResponse, or raises the
 * service error instead. A non-success status goes to throwAddInstanceFleetError, which never
 * returns. Otherwise a builder is filled from the JSON body, passed through correctErrors, then
 * built.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.AddInstanceFleetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class AddInstanceFleetOperationDeserializer : HttpDeserializer.NonStreaming<AddInstanceFleetResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AddInstanceFleetResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwAddInstanceFleetError(context, call, payload)
        }
        val builder = AddInstanceFleetResponse.Builder()
        // With a null payload no field is read, so the response is built only from what
        // correctErrors leaves on an empty builder.
        if (payload != null) {
            deserializeAddInstanceFleetOperationBody(builder, payload)
        }
        // Runs after parsing, just before build().
        builder.correctErrors()
        return builder.build()
    }
}

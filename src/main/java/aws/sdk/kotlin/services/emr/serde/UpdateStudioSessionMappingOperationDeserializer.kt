/*
 * Turns the HTTP reply of the update-studio-session-mapping call into a result. A non-success
 * status goes to throwUpdateStudioSessionMappingError, which never returns. A success yields an
 * empty response that is built without reading the payload.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.UpdateStudioSessionMappingResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateStudioSessionMappingOperationDeserializer : HttpDeserializer.NonStreaming<UpdateStudioSessionMappingResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateStudioSessionMappingResponse {
        // Because the error path has type Nothing, this if-expression still types as the response.
        return if (!call.response.status.isSuccess()) {
            throwUpdateStudioSessionMappingError(context, call, payload)
        } else {
            val builder = UpdateStudioSessionMappingResponse.Builder()
            builder.correctErrors()
            builder.build()
        }
    }
}

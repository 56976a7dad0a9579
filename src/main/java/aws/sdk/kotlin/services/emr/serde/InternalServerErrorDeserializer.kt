package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.InternalServerError
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Ignores the response and payload, so the error is built from an empty builder.
 */
class InternalServerErrorDeserializer : HttpDeserializer.NonStreaming<InternalServerError> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalServerError {
        val builder = InternalServerError.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

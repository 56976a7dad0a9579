/*
 * Turns the HTTP response of the create-security-configuration call into a response object. A
 * non-success status is handed to throwCreateSecurityConfigurationError, which throws. Otherwise a
 * present payload is parsed into a builder, which correctErrors and build then finalize.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.CreateSecurityConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateSecurityConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<CreateSecurityConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateSecurityConfigurationResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwCreateSecurityConfigurationError(context, call, payload)
        }
        val builder = CreateSecurityConfigurationResponse.Builder()
        // With a null payload no body is parsed, and the builder is finalized as is.
        if (payload != null) {
            deserializeCreateSecurityConfigurationOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

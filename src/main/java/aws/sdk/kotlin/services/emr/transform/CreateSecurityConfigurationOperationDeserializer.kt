/*
 * Turns an HTTP response from the create-security-configuration call into a response object.
 * Non-success statuses go to throwCreateSecurityConfigurationError, which always throws. Success
 * bodies are parsed into a builder by deserializeCreateSecurityConfigurationOperationBody.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.CreateSecurityConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateSecurityConfigurationOperationDeserializer : HttpDeserialize<CreateSecurityConfigurationResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateSecurityConfigurationResponse {
        val response = call.response
        // The error helper returns Nothing, so nothing below runs for a failed status.
        if (!response.status.isSuccess()) {
            throwCreateSecurityConfigurationError(context, call)
        }

        val builder = CreateSecurityConfigurationResponse.Builder()

        // A null body leaves the builder with no fields set, and the builder is still finished and
        // built.
        response.body.readAll()?.let { payload ->
            deserializeCreateSecurityConfigurationOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

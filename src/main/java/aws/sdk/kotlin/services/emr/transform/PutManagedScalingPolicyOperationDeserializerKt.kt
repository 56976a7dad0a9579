/*
 * Converts a failed PutManagedScalingPolicy response into a thrown EmrException. The body is
 * buffered, the error code and message are parsed, and error metadata is attached before the
 * throw.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.EmrException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwPutManagedScalingPolicyError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that can't be parsed as an error still yields an EmrException, with the parse
        // failure as its cause and no error details.
        val fallbackEx = EmrException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(fallbackEx, wrappedResponse, null)
        throw fallbackEx
    }

    // No code has its own exception type here, so every parsed code, for example
    // InternalServerException, takes the else branch.
    when (errorDetails.code) {
        else -> {
            val baseException = EmrException(errorDetails.message)
            setAseErrorMetadata(baseException, wrappedResponse, errorDetails)
            throw baseException
        }
    }
}

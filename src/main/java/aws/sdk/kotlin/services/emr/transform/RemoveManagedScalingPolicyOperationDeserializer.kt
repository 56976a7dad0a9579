/*
 * Turns a failed RemoveManagedScalingPolicy HTTP response into a thrown EmrException. The body is
 * read into memory and parsed for an error code and message. The resulting exception gets AWS
 * error metadata from the buffered response before it is thrown.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.EmrException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwRemoveManagedScalingPolicyError(context: ExecutionContext, call: HttpCall): Nothing {
    // The whole body is read into a byte array, and withPayload builds a response carrying those
    // bytes for later metadata reads.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        throw EmrException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // No error code has its own exception type here, so every code becomes a generic EmrException.
    val exception = when (errorDetails.code) {
        else -> EmrException(errorDetails.message)
    }
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

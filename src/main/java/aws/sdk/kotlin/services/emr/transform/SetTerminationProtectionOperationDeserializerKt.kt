/*
 * Turns a failed SetTerminationProtection HTTP response into a thrown EmrException. It reads the
 * body, parses the error code and message from the headers and JSON, and lets a known code pick a
 * specific exception type. Every path ends in a throw, which is why the return type is Nothing.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.EmrException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwSetTerminationProtectionError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body stream is read into bytes once, and the wrapped response and call carry those bytes
    // so the InternalServerError deserializer can read the payload again.
    val body = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(body)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, body)
    } catch (ex: Exception) {
        // this is a client error such as invalid json payload etc
        throw EmrException("Failed to parse response as 'awsJson1_1' error", ex).also {
            // A parse failure still throws, with null error details because no code or message
            // could be extracted.
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Only "InternalServerError" gets its own exception type; any other or unknown code becomes a
    // plain EmrException with the parsed message.
    val ex = when (errorDetails.code) {
        "InternalServerError" -> InternalServerErrorDeserializer().deserialize(context, wrappedCall)
        else -> EmrException(errorDetails.message)
    }

    // Metadata is attached after the exception is chosen, so both branches carry the response and
    // the parsed details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

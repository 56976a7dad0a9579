/*
 * Turns the HTTP response of the get-auto-termination-policy call into either a thrown
 * EmrException or a filled response builder. The error path parses the error code and message from
 * the headers and payload, then attaches the response and those details to the exception. The
 * success path reads a JSON object field by field into the builder.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.EmrException
import aws.sdk.kotlin.services.emr.model.GetAutoTerminationPolicyResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Always throws: no error code is matched specially, so every code becomes a plain EmrException
 * carrying the parsed message.
 */
internal fun throwGetAutoTerminationPolicyError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // Wrapping the response with the payload that was already read lets the metadata attached to
    // the exception still reach the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, the parse failure is kept as the cause and the
        // metadata is set with no error details.
        throw EmrException("Failed to parse response as 'awsJson1_1' error", ex).also { it.setAseErrorMetadata(wrappedCall.response, null) }
    }

    val ex = when (errorDetails.code) {
        else -> EmrException(errorDetails.message)
    }

    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * Unknown JSON keys are skipped, and a missing AutoTerminationPolicy key leaves the builder field
 * unset.
 */
internal fun deserializeGetAutoTerminationPolicyOperationBody(builder: GetAutoTerminationPolicyResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val AUTOTERMINATIONPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AutoTerminationPolicy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOTERMINATIONPOLICY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                AUTOTERMINATIONPOLICY_DESCRIPTOR.index -> builder.autoTerminationPolicy = deserializeAutoTerminationPolicyDocument(deserializer)
                // A null index means the object has no more fields, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

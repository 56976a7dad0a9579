/*
 * Turns the HTTP response of a DescribeStep call into either a DescribeStepResponse or a thrown
 * service exception. The deserializer checks the status first. On failure, control passes to
 * throwDescribeStepError, which returns Nothing, so the success path only runs for successful
 * statuses. On success, the body bytes are read into a builder by walking the JSON object and
 * keeping only its "Step" member; correctErrors and build then produce the result.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.DescribeStepResponse
import aws.sdk.kotlin.services.emr.model.EmrException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class DescribeStepOperationDeserializer : HttpDeserialize<DescribeStepResponse> {
    public override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribeStepResponse {
        val response = call.response
        // No else branch is needed because the error helper always throws.
        if (!response.status.isSuccess()) throwDescribeStepError(context, call)

        val builder = DescribeStepResponse.Builder()
        // readAll can yield null; in that case the builder is left untouched and the built
        // response carries no step.
        response.body.readAll()?.let { deserializeDescribeStepOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }

}

private suspend fun throwDescribeStepError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read once here, and the bytes are reused both for parsing the error envelope and
    // for the wrapped response.
    val payload = call.response.body.readAll()
    val response = call.response.withPayload(payload)
    // The copied call carries a response rebuilt around the bytes already read, so the per-code
    // exception deserializers below receive a body holding this payload.
    val wrappedCall = call.copy(response = response)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, a generic EmrException is thrown that
        // keeps the parse failure as its cause and attaches metadata with null error details.
        val err = EmrException("Failed to parse response as 'awsJson1_1' error", ex)
        err.setAseErrorMetadata(response, null)
        throw err
    }

    // The error code picks the exception type; any unrecognized code falls back to a plain
    // EmrException carrying the server's message.
    val exception = when (errorDetails.code) {
        "InternalServerException" -> {
            InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
            }
        "InvalidRequestException" -> {
            InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall)
            }
        else -> EmrException(errorDetails.message)
    }
    // Response and error metadata are attached to whichever exception was chosen before it is
    // thrown.
    exception.setAseErrorMetadata(response, errorDetails)
    throw exception
}

private fun deserializeDescribeStepOperationBody(builder: DescribeStepResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val STEP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Step"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STEP_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null at the end of the object, which ends the loop; any
            // member other than "Step" is skipped so unknown fields do not stop parsing.
            when (findNextFieldIndex()) {
                STEP_DESCRIPTOR.index -> builder.step = deserializeStepDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

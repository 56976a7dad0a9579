/*
 * Handles the response of the get-block-public-access-configuration call. On failure it classifies
 * the error and throws; on success it reads a JSON object into the response builder. The error
 * codes InternalServerException and InvalidRequestException go to their own deserializers, which
 * get the wrapped call and the payload, and every other code becomes a generic EmrException. In
 * every failure case, the wrapped response and the parsed details are attached to the thrown
 * exception before it leaves.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.EmrException
import aws.sdk.kotlin.services.emr.model.GetBlockPublicAccessConfigurationResponse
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
 * Never returns normally.
 */
internal fun throwGetBlockPublicAccessConfigurationError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A failure to parse the error body is reported as an EmrException whose cause is the
        // parse error, with metadata taken from the wrapped response and no error details.
        throw EmrException("Failed to parse response as 'awsJson1_1' error", ex).also { it.setAseErrorMetadata(wrappedCall.response, null) }
    }

    // For example, the code InvalidRequestException selects the InvalidRequestException
    // deserializer, while a code not listed falls back to EmrException with only the parsed
    // message.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EmrException(errorDetails.message)
    }

    // Metadata is set after the exception is chosen, so the specific exception types get the same
    // response and details as the generic one.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * Both top-level fields are optional: keys may come in any order, absent keys leave builder fields
 * unset, and unknown keys are skipped.
 */
internal fun deserializeGetBlockPublicAccessConfigurationOperationBody(builder: GetBlockPublicAccessConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val BLOCKPUBLICACCESSCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("BlockPublicAccessConfiguration"))
    val BLOCKPUBLICACCESSCONFIGURATIONMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("BlockPublicAccessConfigurationMetadata"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BLOCKPUBLICACCESSCONFIGURATION_DESCRIPTOR)
        field(BLOCKPUBLICACCESSCONFIGURATIONMETADATA_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested object is read with the same deserializer, continuing from its
                // current position.
                BLOCKPUBLICACCESSCONFIGURATION_DESCRIPTOR.index -> builder.blockPublicAccessConfiguration = deserializeBlockPublicAccessConfigurationDocument(deserializer)
                BLOCKPUBLICACCESSCONFIGURATIONMETADATA_DESCRIPTOR.index -> builder.blockPublicAccessConfigurationMetadata = deserializeBlockPublicAccessConfigurationMetadataDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

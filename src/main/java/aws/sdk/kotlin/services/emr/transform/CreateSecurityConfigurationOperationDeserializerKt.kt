/*
 * Raises the exception for a failed create-security-configuration call and parses a successful
 * JSON body into the response builder. The error path reads the body once, wraps it back into the
 * response, picks an exception deserializer by the parsed error code and attaches error metadata
 * before throwing. The body path walks the JSON fields by descriptor.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.CreateSecurityConfigurationResponse
import aws.sdk.kotlin.services.emr.model.EmrException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal suspend fun throwCreateSecurityConfigurationError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read once here, and wrappedResponse and wrappedCall carry these bytes so the
    // per-code deserializers and the metadata below use the same payload.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, an EmrException wrapping the cause is
        // thrown with metadata but no error details.
        throw EmrException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // Only the two listed codes get typed exceptions; any other code, including a null one,
    // becomes a plain EmrException with the parsed message.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)

        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall)

        else -> EmrException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateSecurityConfigurationOperationBody(builder: CreateSecurityConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val CREATIONDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationDateTime"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONDATETIME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The field arrives as a string and is read as seconds since the epoch.
                CREATIONDATETIME_DESCRIPTOR.index -> builder.creationDateTime = Instant.fromEpochSeconds(deserializeString())

                NAME_DESCRIPTOR.index -> builder.name = deserializeString()

                // findNextFieldIndex yields null at the end of the object; unknown fields are
                // skipped, and a repeated key overwrites the earlier value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

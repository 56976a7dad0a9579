/*
 * Turns CreateSecurityConfiguration responses into results. throwCreateSecurityConfigurationError
 * maps a failed response to a typed exception and throws it.
 * deserializeCreateSecurityConfigurationOperationBody copies the JSON fields of a successful body
 * into a response builder. Both take payload bytes that the caller has already read.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.CreateSecurityConfigurationResponse
import aws.sdk.kotlin.services.emr.model.EmrException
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Never returns normally: every path ends in a throw, either after a failed parse or with the
 * mapped exception.
 */
internal fun throwCreateSecurityConfigurationError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // The payload has already been consumed, so it is attached to the response again before that
    // response goes to the per-error deserializers and the error metadata.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw EmrException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Known codes get their own exception type; for example, InvalidRequestException goes to
    // InvalidRequestExceptionDeserializer. Any other code falls back to a plain EmrException that
    // carries only the parsed message.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EmrException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreateSecurityConfigurationOperationBody(builder: CreateSecurityConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val CreationDateTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationDateTime"))
    val NameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))

    val objDescriptor = SdkObjectDescriptor.build {
        field(CreationDateTimeDescriptor)
        field(NameDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                // Read as epoch seconds, so a JSON number such as 90.5 becomes an Instant 90
                // seconds and 500 ms after the epoch.
                CreationDateTimeDescriptor.index -> builder.creationDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NameDescriptor.index -> builder.name = deserializeString()
                // Null means the object has no more fields. Keys that are not described above are
                // skipped, so extra fields do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/*
 * Turns the HTTP response of the create-persistent-app-UI call into either a response object or a
 * thrown exception. deserialize checks the status first. A non-success status goes to
 * throwCreatePersistentAppUiError, whose Nothing return type means body parsing runs only for
 * successful calls. On success, deserializeCreatePersistentAppUIOperationBody fills a builder from
 * the JSON body field by field, and correctErrors then build finish the result. On error, the
 * error code picks a specific exception deserializer, with a generic EmrException as the fallback.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.CreatePersistentAppUiResponse
import aws.sdk.kotlin.services.emr.model.EmrException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class CreatePersistentAppUIOperationDeserializer : HttpDeserializer.NonStreaming<CreatePersistentAppUiResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreatePersistentAppUiResponse {
        if (!call.response.status.isSuccess()) {
            throwCreatePersistentAppUiError(context, call, payload)
        }
        val builder = CreatePersistentAppUiResponse.Builder()
        // A null payload skips parsing entirely, but the builder is still finalized through
        // correctErrors and build.
        if (payload != null) {
            deserializeCreatePersistentAppUIOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Every path throws. The response is rewrapped around the payload that was already read, so the
 * exception deserializers and the metadata step can still see the body bytes.
 */
internal fun throwCreatePersistentAppUiError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, a generic EmrException wraps the cause and gets metadata
    // from the response alone, with no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = EmrException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // For example, code "InvalidRequestException" goes to its own deserializer, while any
    // unrecognized code yields a plain EmrException carrying only the parsed message.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EmrException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeCreatePersistentAppUIOperationBody(builder: CreatePersistentAppUiResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    // These descriptors are rebuilt on every call. findNextFieldIndex reports which of them
    // matches the next JSON key.
    val PERSISTENTAPPUIID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PersistentAppUIId"))
    val RUNTIMEROLEENABLEDCLUSTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("RuntimeRoleEnabledCluster"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PERSISTENTAPPUIID_DESCRIPTOR)
        field(RUNTIMEROLEENABLEDCLUSTER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys until findNextFieldIndex returns null at the end of the object. Keys without
        // a descriptor are consumed by skipValue, so extra response fields do not stop parsing.
        loop@while (true) {
            when(findNextFieldIndex()) {
                PERSISTENTAPPUIID_DESCRIPTOR.index -> builder.persistentAppUiId = deserializeString()
                RUNTIMEROLEENABLEDCLUSTER_DESCRIPTOR.index -> builder.runtimeRoleEnabledCluster = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

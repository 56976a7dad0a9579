/*
 * Turns an HTTP response for ListInstances into a ListInstancesResponse, or throws an
 * EmrException. deserialize checks the status first. Any non-success status goes to
 * throwListInstancesError, which returns Nothing, so the body is parsed only for successful calls.
 * On success, deserializeListInstancesOperationBody fills a builder from the JSON payload, then
 * correctErrors runs before build. On failure, the error code is parsed from the headers and
 * payload, and that code selects the specific exception deserializer to use.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.EmrException
import aws.sdk.kotlin.services.emr.model.Instance
import aws.sdk.kotlin.services.emr.model.ListInstancesResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ListInstancesOperationDeserializer : HttpDeserializer.NonStreaming<ListInstancesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListInstancesResponse {
        val response = call.response
        // Because throwListInstancesError never returns, every line after this one runs only for a
        // success status.
        if (!response.status.isSuccess()) throwListInstancesError(context, call, payload)

        val builder = ListInstancesResponse.Builder()

        // With a null payload nothing is parsed, so instances and marker stay unset when
        // correctErrors and build run.
        if (payload != null) {
            deserializeListInstancesOperationBody(builder, payload)
        }

        // This runs after parsing, so it sees whatever fields the body filled in.
        builder.correctErrors()

        return builder.build()
    }

}

private fun throwListInstancesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing  {
    // The payload has already been read into bytes, so the response is rebuilt around them; the
    // copied call is what the specific deserializers and the metadata step receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed at all, a generic EmrException is thrown with the parse
    // failure as its cause; it carries metadata from the wrapped response but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val baseException = EmrException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(baseException, wrappedCall.response, null)
        throw baseException
    }


    // use the error code to dispatch to a more specific error
    // when not found fall back to the more general error
    val ex: EmrException = when(errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EmrException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, including the fallback that carries
    // only the message.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fields of the top-level object are read in whatever order they arrive, and keys other than
 * Instances and Marker are skipped. The loop ends when findNextFieldIndex returns null at the end
 * of the object.
 */
private fun deserializeListInstancesOperationBody(builder: ListInstancesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val INSTANCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Instances"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Marker"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSTANCES_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            when(findNextFieldIndex()) {
                INSTANCES_DESCRIPTOR.index -> builder.instances =
                    deserializer.deserializeList(INSTANCES_DESCRIPTOR) {
                        // An empty JSON array yields an empty list, not null.
                        val col0 = mutableListOf<Instance>()
                        while (hasNextElement()) {
                            // A JSON null inside the Instances array throws instead of adding a
                            // null element; for example, [{...}, null] fails on the second
                            // element.
                            val el0 = if (nextHasValue()) deserializeInstanceDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'Instances'.")
                            col0.add(el0)
                        }
                        col0
                    }
                // If Marker appears more than once, the last value read wins.
                MARKER_DESCRIPTOR.index -> builder.marker = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

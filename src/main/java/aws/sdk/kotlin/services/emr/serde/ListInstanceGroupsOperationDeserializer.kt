/*
 * Deserializes ListInstanceGroups responses: the class checks the HTTP status, then either
 * throwListInstanceGroupsError turns the failure into a thrown EmrException or
 * deserializeListInstanceGroupsOperationBody fills a ListInstanceGroupsResponse.Builder from the
 * JSON body. Both helpers are private to this file. The body parser reads an "InstanceGroups"
 * array of InstanceGroup documents and an optional "Marker" string.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.EmrException
import aws.sdk.kotlin.services.emr.model.InstanceGroup
import aws.sdk.kotlin.services.emr.model.ListInstanceGroupsResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

class ListInstanceGroupsOperationDeserializer : HttpDeserializer.NonStreaming<ListInstanceGroupsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListInstanceGroupsResponse {
        val response = call.response
        // throwListInstanceGroupsError returns Nothing, so execution never continues past it for a
        // failed status.
        if (!response.status.isSuccess()) {
            throwListInstanceGroupsError(context, call, payload)
        }

        val builder = ListInstanceGroupsResponse.Builder()
        if (payload != null) {
            deserializeListInstanceGroupsOperationBody(builder, payload)
        }
        // correctErrors runs right before build, even when the payload was null.
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwListInstanceGroupsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing  {
    // Handing the specific deserializers a call whose response wraps the payload lets them parse
    // body bytes that were already read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // This fallback is thrown when the error code cannot be extracted; the cause keeps the
        // original parse exception, and no error details are attached.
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
    // Metadata from the wrapped response and the parsed details is set on both the specific and
    // the generic exception before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

private fun deserializeListInstanceGroupsOperationBody(builder: ListInstanceGroupsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val INSTANCEGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("InstanceGroups"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Marker"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSTANCEGROUPS_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            // Known keys dispatch by descriptor index, null ends the object, and unknown keys are
            // skipped.
            when(findNextFieldIndex()) {
                INSTANCEGROUPS_DESCRIPTOR.index -> builder.instanceGroups =
                    deserializer.deserializeList(INSTANCEGROUPS_DESCRIPTOR) {
                        // The list is collected into col0 and returned from the lambda, so the
                        // assignment receives the filled list; an empty JSON array gives an empty
                        // list rather than null.
                        val col0 = mutableListOf<InstanceGroup>()
                        while (hasNextElement()) {
                            // A JSON null element throws DeserializationException, so one bad
                            // element stops parsing of the whole response.
                            val el0 = if (nextHasValue()) deserializeInstanceGroupDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'InstanceGroups'.")
                            col0.add(el0)
                        }
                        col0
                    }
                MARKER_DESCRIPTOR.index -> builder.marker = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

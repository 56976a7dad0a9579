/*
 * Handles both outcomes of a ListClusters response. On failure it decodes the error code and
 * message, builds a matching exception with error metadata, and throws it. On success it reads the
 * top-level JSON object into a ListClustersResponse builder, collecting clusters as ClusterSummary
 * values along with the marker string.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ClusterSummary
import aws.sdk.kotlin.services.emr.model.EmrException
import aws.sdk.kotlin.services.emr.model.ListClustersResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwListClustersError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The code-specific deserializers and the metadata step receive wrappedCall rather than the
    // original call; its response is built from the payload that was already read.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error body still surfaces as an EmrException, with the parse failure as
        // its cause and no error details in its metadata.
        throw EmrException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Codes other than InternalServerException and InvalidRequestException, or a missing code,
    // yield a generic EmrException that carries only the parsed message.
    val exception = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EmrException(errorDetails.message)
    }
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeListClustersOperationBody(builder: ListClustersResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CLUSTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Clusters"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Marker"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLUSTERS_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
    }

    // The loop ends when findNextFieldIndex returns null at the end of the object, and
    // unrecognized keys go to skipValue, so extra keys do not fail parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CLUSTERS_DESCRIPTOR.index -> builder.clusters =
                    deserializer.deserializeList(CLUSTERS_DESCRIPTOR) {
                        val col0 = mutableListOf<ClusterSummary>()
                        while (hasNextElement()) {
                            // Each list element must be non-null; a single null, as in [{...},
                            // null], aborts the whole response with a DeserializationException.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'Clusters'.")
                            }
                            val el0 = deserializeClusterSummaryDocument(deserializer)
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

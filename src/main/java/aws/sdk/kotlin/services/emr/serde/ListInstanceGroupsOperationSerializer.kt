/*
 * Builds the HTTP request for ListInstanceGroups. serialize sets POST and the root path, then
 * calls serializeListInstanceGroupsOperationBody to produce a JSON object and wraps those bytes as
 * the body. The body function rebuilds its field descriptors on every call and writes only the
 * request fields that are non-null.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ListInstanceGroupsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class ListInstanceGroupsOperationSerializer  : HttpSerializer.NonStreaming<ListInstanceGroupsRequest> {
    override fun serialize(context: ExecutionContext, input: ListInstanceGroupsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The URL path is only the root, so nothing in the path identifies the operation.
        builder.url.path.encoded = "/"
        val payload = serializeListInstanceGroupsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The header is added only when the body is not HttpBody.Empty, and setMissing keeps any
        // Content-Type already set on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }



        return builder
    }
}

private fun serializeListInstanceGroupsOperationBody(context: ExecutionContext, input: ListInstanceGroupsRequest): ByteArray {
    val serializer = JsonSerializer()
    // The JSON names given here become the object keys, so they must match the service's member
    // names exactly, including case.
    val CLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClusterId"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Marker"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLUSTERID_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null field is left out of the JSON rather than written as null; for example, clusterId
        // "j-1" with no marker gives {"ClusterId":"j-1"}.
        input.clusterId?.let { field(CLUSTERID_DESCRIPTOR, it) }
        input.marker?.let { field(MARKER_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

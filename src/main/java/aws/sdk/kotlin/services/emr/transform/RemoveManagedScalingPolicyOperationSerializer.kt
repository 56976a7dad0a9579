/*
 * Builds the HTTP request for RemoveManagedScalingPolicy: a POST to the root path whose JSON body
 * holds the request's ClusterId, with the awsJson 1.1 content type. The serializer class sets the
 * method, path and header. It hands the body bytes to a private helper that describes the single
 * field and writes it with a JsonSerializer.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.RemoveManagedScalingPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class RemoveManagedScalingPolicyOperationSerializer : HttpSerialize<RemoveManagedScalingPolicyRequest> {
    override suspend fun serialize(context: ExecutionContext, input: RemoveManagedScalingPolicyRequest): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path = "/"
            }
            body = ByteArrayContent(serializeRemoveManagedScalingPolicyOperationBody(context, input))
            // setMissing only adds Content-Type when the builder has none yet, so a header already
            // present is kept.
            if (body !is HttpBody.Empty) {
                headers.setMissing("Content-Type", "application/x-amz-json-1.1")
            }
        }
    }
}

private fun serializeRemoveManagedScalingPolicyOperationBody(context: ExecutionContext, input: RemoveManagedScalingPolicyRequest): ByteArray {
    val serializer = JsonSerializer()
    // The field descriptor maps the property to the JSON key "ClusterId", and OBJ_DESCRIPTOR lists
    // it as the only field the struct can hold.
    val CLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClusterId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLUSTERID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null clusterId is left out instead of being written as JSON null, so such a request
        // serializes to an empty object {}.
        input.clusterId?.let { field(CLUSTERID_DESCRIPTOR, it)}
    }
    return serializer.toByteArray()
}

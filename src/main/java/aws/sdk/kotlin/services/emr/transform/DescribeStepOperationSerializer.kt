/*
 * Builds the HTTP request for DescribeStep: a POST to "/" whose body is a JSON object holding the
 * request's cluster and step identifiers. serialize creates the request, delegates the body bytes
 * to serializeDescribeStepOperationBody, and then labels the body with the JSON 1.1 content type.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.DescribeStepRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

public class DescribeStepOperationSerializer : HttpSerialize<DescribeStepRequest> {
    public override suspend fun serialize(context: ExecutionContext, input: DescribeStepRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url { path = "/" }
        builder.body = ByteArrayContent(serializeDescribeStepOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type header that is already present unchanged and only
            // fills it in when absent.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }

}

private fun serializeDescribeStepOperationBody(context: ExecutionContext, input: DescribeStepRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClusterId"))
    val STEPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StepId"))
    // The object descriptor lists both fields so the serializer knows the members that may appear
    // in the struct.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLUSTERID_DESCRIPTOR)
        field(STEPID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are omitted rather than written as JSON null; for example, clusterId
        // "j-1" with stepId null serializes as {"ClusterId":"j-1"}.
        input.clusterId?.let { field(CLUSTERID_DESCRIPTOR, it) }
        input.stepId?.let { field(STEPID_DESCRIPTOR, it) }
    }
    // The finished JSON is returned as bytes and wrapped as the request body by serialize.
    return serializer.toByteArray()
}

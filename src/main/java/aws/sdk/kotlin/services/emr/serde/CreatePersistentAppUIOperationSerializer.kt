/*
 * Builds the HTTP request for the create-persistent-app-UI call: a POST to path "/" whose body is
 * the request object encoded as JSON. serialize hands the body to
 * serializeCreatePersistentAppUIOperationBody and wraps the returned bytes as the request body.
 * That function writes each set input property under its JSON key and leaves null ones out. Nested
 * structures and tag elements are passed to their own document serializers.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.CreatePersistentAppUiRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal class CreatePersistentAppUIOperationSerializer : HttpSerializer.NonStreaming<CreatePersistentAppUiRequest> {
    override fun serialize(context: ExecutionContext, input: CreatePersistentAppUiRequest) = HttpRequestBuilder().apply {
        method = HttpMethod.POST
        url {
            path.encoded = "/"
        }
        val payload = serializeCreatePersistentAppUIOperationBody(context, input)
        body = HttpBody.fromBytes(payload)
        // The content type is added only for a non-empty body, and setMissing keeps any
        // Content-Type value that is already present.
        if (body !is HttpBody.Empty) {
            headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
    }
}

internal fun serializeCreatePersistentAppUIOperationBody(context: ExecutionContext, input: CreatePersistentAppUiRequest): ByteArray {
    val serializer = JsonSerializer()

    // Each descriptor pairs a JSON key with a kind that tells the serializer how to write the
    // value. profilerType, for example, is written as its string value.
    val EMRCONTAINERSCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EMRContainersConfig"))
    val PROFILERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ProfilerType"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val TARGETRESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TargetResourceArn"))
    val XREFERER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("XReferer"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EMRCONTAINERSCONFIG_DESCRIPTOR)
        field(PROFILERTYPE_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TARGETRESOURCEARN_DESCRIPTOR)
        field(XREFERER_DESCRIPTOR)
    }

    // Null properties are omitted rather than written as JSON null. An input with only
    // targetResourceArn set produces an object with the single key TargetResourceArn.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.emrContainersConfig?.let { field(EMRCONTAINERSCONFIG_DESCRIPTOR, it, ::serializeEmrContainersConfigDocument) }
        input.profilerType?.let { field(PROFILERTYPE_DESCRIPTOR, it.value) }
        // A null tag list omits the key, while a non-null empty list still writes an empty array.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    // Each tag is written as a nested JSON object by serializeTagDocument.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeTagDocument))
                }
            }
        }
        input.targetResourceArn?.let { field(TARGETRESOURCEARN_DESCRIPTOR, it) }
        input.xReferer?.let { field(XREFERER_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

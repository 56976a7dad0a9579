/*
 * Produces the JSON body for the block-public-access put call. The body holds a single
 * BlockPublicAccessConfiguration object, which a separate document serializer writes.
 */
@file:JvmName("PutBlockPublicAccessConfigurationOperationSerializerKt")

package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.PutBlockPublicAccessConfigurationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializePutBlockPublicAccessConfigurationOperationBody(context: ExecutionContext, input: PutBlockPublicAccessConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()
    val BLOCKPUBLICACCESSCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("BlockPublicAccessConfiguration"))
    // The object descriptor registers the one field that the struct below can write.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BLOCKPUBLICACCESSCONFIGURATION_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // When the configuration is null, the field is skipped and the body is an empty JSON
        // object.
        input.blockPublicAccessConfiguration?.let { field(BLOCKPUBLICACCESSCONFIGURATION_DESCRIPTOR, it, ::serializeBlockPublicAccessConfigurationDocument) }
    }
    .endStruct()
    // Returns the serialized bytes once endStruct has closed the object.
    return serializer.toByteArray()
}

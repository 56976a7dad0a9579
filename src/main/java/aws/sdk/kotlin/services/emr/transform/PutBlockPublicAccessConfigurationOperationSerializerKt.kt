/*
 * Encodes the request's BlockPublicAccessConfiguration as the only member of a JSON object. The
 * nested structure is written by serializeBlockPublicAccessConfigurationDocument, and the finished
 * bytes are returned.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.PutBlockPublicAccessConfigurationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializePutBlockPublicAccessConfigurationOperationBody(context: ExecutionContext, input: PutBlockPublicAccessConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are built again on each call, and the serial name sets the JSON key.
    val BLOCKPUBLICACCESSCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("BlockPublicAccessConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BLOCKPUBLICACCESSCONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When the configuration is null the field is skipped, so the body is the empty object {}.
        input.blockPublicAccessConfiguration?.let { field(BLOCKPUBLICACCESSCONFIGURATION_DESCRIPTOR, it, ::serializeBlockPublicAccessConfigurationDocument) }
    }

    return serializer.toByteArray()
}

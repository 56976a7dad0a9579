/*
 * Encodes a CreateSecurityConfigurationRequest as a JSON object with the keys Name and
 * SecurityConfiguration and returns the bytes.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.CreateSecurityConfigurationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeCreateSecurityConfigurationOperationBody(context: ExecutionContext, input: CreateSecurityConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()

    // Both fields are typed as strings, so SecurityConfiguration is written as a JSON string value
    // rather than as a nested object.
    val NameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val SecurityConfigurationDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecurityConfiguration"))

    val objDescriptor = SdkObjectDescriptor.build {
        field(NameDescriptor)
        field(SecurityConfigurationDescriptor)
    }

    serializer.serializeStruct(objDescriptor) {
        // Null fields are left out: a name of "a" with no securityConfiguration gives
        // {"Name":"a"}, and two null fields give {}.
        input.name?.let { field(NameDescriptor, it) }
        input.securityConfiguration?.let { field(SecurityConfigurationDescriptor, it) }
    }

    return serializer.toByteArray()
}

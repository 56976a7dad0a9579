/*
 * Encodes the request's name and security configuration as a JSON object, writing only the fields
 * that are set.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.CreateSecurityConfigurationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateSecurityConfigurationOperationBody(context: ExecutionContext, input: CreateSecurityConfigurationRequest): ByteArray {
    val serializer = JsonSerializer()

    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val SECURITYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecurityConfiguration"))
    // The object descriptor lists both fields so serializeStruct writes them under their JSON
    // names inside one object.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(SECURITYCONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out entirely: with name "x" and no security configuration, the
        // output is {"Name":"x"}.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.securityConfiguration?.let { field(SECURITYCONFIGURATION_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

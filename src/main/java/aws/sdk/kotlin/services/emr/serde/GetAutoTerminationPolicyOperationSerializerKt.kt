/*
 * Writes the get-auto-termination-policy request as a JSON object with a single ClusterId field.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.GetAutoTerminationPolicyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeGetAutoTerminationPolicyOperationBody(context: ExecutionContext, input: GetAutoTerminationPolicyRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClusterId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { field(CLUSTERID_DESCRIPTOR) }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null clusterId leaves the key out entirely rather than writing it as null, so such
        // input gives an object with no fields.
        input.clusterId?.let { field(CLUSTERID_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toByteArray()
}

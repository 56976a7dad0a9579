/*
 * Turns a PutManagedScalingPolicyRequest into JSON bytes for the request body. It describes the
 * request's two members with field descriptors and writes them through a JsonSerializer. The
 * nested policy object is written by serializeManagedScalingPolicyDocument.
 */
@file:JvmName("PutManagedScalingPolicyOperationSerializerKt")

package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.PutManagedScalingPolicyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePutManagedScalingPolicyOperationBody(context: ExecutionContext, input: PutManagedScalingPolicyRequest): ByteArray {
    val serializer = JsonSerializer()
    
    // Descriptors are rebuilt on each call, and their JsonSerialName values become the JSON keys
    // in the body.
    val CLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClusterId"))
    val MANAGEDSCALINGPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ManagedScalingPolicy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLUSTERID_DESCRIPTOR)
        field(MANAGEDSCALINGPOLICY_DESCRIPTOR)
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are skipped, so a request with clusterId "j-1" and no policy yields
        // {"ClusterId":"j-1"}.
        input.clusterId?.let { field(CLUSTERID_DESCRIPTOR, it) }
        input.managedScalingPolicy?.let { field(MANAGEDSCALINGPOLICY_DESCRIPTOR, it, ::serializeManagedScalingPolicyDocument) }
    }
    
    return serializer.toByteArray()
}

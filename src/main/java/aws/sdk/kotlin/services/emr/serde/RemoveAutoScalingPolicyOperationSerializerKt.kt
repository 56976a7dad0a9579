/*
 * Serializes the cluster and instance group IDs of a RemoveAutoScalingPolicyRequest to JSON bytes;
 * both members are plain strings, so no nested serializer is involved.
 */
@file:JvmName("RemoveAutoScalingPolicyOperationSerializerKt")

package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.RemoveAutoScalingPolicyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRemoveAutoScalingPolicyOperationBody(context: ExecutionContext, input: RemoveAutoScalingPolicyRequest): ByteArray {
    val serializer = JsonSerializer()
    
    val CLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClusterId"))
    val INSTANCEGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceGroupId"))
    // The object descriptor groups both fields so that serializeStruct can frame them as a single
    // JSON object.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLUSTERID_DESCRIPTOR)
        field(INSTANCEGROUPID_DESCRIPTOR)
    }
    
    // Each null ID is omitted rather than written as null, so with both IDs null the body is the
    // empty object {}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.clusterId?.let { field(CLUSTERID_DESCRIPTOR, it) }
        input.instanceGroupId?.let { field(INSTANCEGROUPID_DESCRIPTOR, it) }
    }
    
    return serializer.toByteArray()
}

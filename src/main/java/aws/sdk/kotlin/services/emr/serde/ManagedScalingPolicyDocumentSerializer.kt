/*
 * Writes a ManagedScalingPolicy as a JSON object with a nested ComputeLimits object, a
 * ScalingStrategy enum and an integer index, omitting every property that is null.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ManagedScalingPolicy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeManagedScalingPolicyDocument(serializer: Serializer, input: ManagedScalingPolicy) {
    val COMPUTELIMITS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ComputeLimits"))
    val SCALINGSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ScalingStrategy"))
    val UTILIZATIONPERFORMANCEINDEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("UtilizationPerformanceIndex"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPUTELIMITS_DESCRIPTOR)
        field(SCALINGSTRATEGY_DESCRIPTOR)
        field(UTILIZATIONPERFORMANCEINDEX_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The nested object is emitted by serializeComputeLimitsDocument through the
        // function-reference field overload. Its keys therefore sit inside a ComputeLimits object
        // rather than at this level.
        input.computeLimits?.let { field(COMPUTELIMITS_DESCRIPTOR, it, ::serializeComputeLimitsDocument) }
        // The enum goes out as its value string; the integer on the next line is written as given,
        // with no range check.
        input.scalingStrategy?.let { field(SCALINGSTRATEGY_DESCRIPTOR, it.value) }
        input.utilizationPerformanceIndex?.let { field(UTILIZATIONPERFORMANCEINDEX_DESCRIPTOR, it) }
    }
}

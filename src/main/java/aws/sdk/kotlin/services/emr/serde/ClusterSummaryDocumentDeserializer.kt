/*
 * Reads a ClusterSummary. Five scalar fields are read directly, and Status is delegated to the
 * ClusterStatus reader, which in turn reads the state change reason, error details and timeline.
 * One call here therefore walks the whole nested status tree.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ClusterSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeClusterSummaryDocument(deserializer: Deserializer): ClusterSummary {
    val builder = ClusterSummary.Builder()
    val CLUSTERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClusterArn"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val NORMALIZEDINSTANCEHOURS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("NormalizedInstanceHours"))
    val OUTPOSTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OutpostArn"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLUSTERARN_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NORMALIZEDINSTANCEHOURS_DESCRIPTOR)
        field(OUTPOSTARN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CLUSTERARN_DESCRIPTOR.index -> builder.clusterArn = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NORMALIZEDINSTANCEHOURS_DESCRIPTOR.index -> builder.normalizedInstanceHours = deserializeInt()
                OUTPOSTARN_DESCRIPTOR.index -> builder.outpostArn = deserializeString()
                // Status is the one nested object. Because the deserializer is shared, the outer
                // loop picks up at the next key after the status reader returns.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeClusterStatusDocument(deserializer)
                // Ending on null and skipping unknown keys means a summary with only Id present
                // still builds, leaving the other builder fields unset before correctErrors.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

/*
 * Turns a ListClustersRequest into the JSON request body bytes: the field descriptors name the
 * four JSON keys and the object descriptor groups them. serializeStruct then writes only the
 * properties that are non-null on the input, and toByteArray returns the finished buffer.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ListClustersRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun serializeListClustersOperationBody(context: ExecutionContext, input: ListClustersRequest): ByteArray {
    val serializer = JsonSerializer()

    // The descriptors are rebuilt on every call, and their JsonSerialName values are the exact
    // keys the service receives, so renaming one changes the wire format.
    val CLUSTERSTATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ClusterStates"))
    val CREATEDAFTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAfter"))
    val CREATEDBEFORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedBefore"))
    val MARKER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Marker"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLUSTERSTATES_DESCRIPTOR)
        field(CREATEDAFTER_DESCRIPTOR)
        field(CREATEDBEFORE_DESCRIPTOR)
        field(MARKER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list writes no key at all, while an empty list still writes "ClusterStates" as an
        // empty array; each element contributes its enum's value string.
        input.clusterStates?.let { clusterStates ->
            listField(CLUSTERSTATES_DESCRIPTOR) {
                for (el0 in clusterStates) {
                    serializeString(el0.value)
                }
            }
        }

        // Both timestamps are written as numeric epoch seconds rather than date strings.
        input.createdAfter?.let { createdAfter ->
            field(CREATEDAFTER_DESCRIPTOR, createdAfter, TimestampFormat.EPOCH_SECONDS)
        }

        input.createdBefore?.let { createdBefore ->
            field(CREATEDBEFORE_DESCRIPTOR, createdBefore, TimestampFormat.EPOCH_SECONDS)
        }

        input.marker?.let { marker ->
            field(MARKER_DESCRIPTOR, marker)
        }
    }
    return serializer.toByteArray()
}

/*
 * Reads a ClusterStatus by delegating its nested parts. ErrorDetails is a list handed element by
 * element to the ErrorDetail reader, while StateChangeReason and Timeline go to their own readers.
 * State is an enum converted from its string form. All nested readers share this deserializer, so
 * each must consume exactly its own value before the outer loop asks for the next key.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ClusterState
import aws.sdk.kotlin.services.emr.model.ClusterStatus
import aws.sdk.kotlin.services.emr.model.ErrorDetail
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeClusterStatusDocument(deserializer: Deserializer): ClusterStatus {
    val builder = ClusterStatus.Builder()
    val ERRORDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ErrorDetails"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("State"))
    val STATECHANGEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("StateChangeReason"))
    val TIMELINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Timeline"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORDETAILS_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(STATECHANGEREASON_DESCRIPTOR)
        field(TIMELINE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ERRORDETAILS_DESCRIPTOR.index -> builder.errorDetails =
                    deserializer.deserializeList(ERRORDETAILS_DESCRIPTOR) {
                        val col0 = mutableListOf<ErrorDetail>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'ErrorDetails'.")
                            }
                            col0.add(deserializeErrorDetailDocument(deserializer))
                        }
                        col0
                    }
                STATE_DESCRIPTOR.index -> builder.state = ClusterState.fromValue(deserializeString())
                // The reason and timeline readers each finish their own builders with
                // correctErrors and build. Their results are therefore complete objects before
                // this builder is finished at the end.
                STATECHANGEREASON_DESCRIPTOR.index -> builder.stateChangeReason = deserializeClusterStateChangeReasonDocument(deserializer)
                TIMELINE_DESCRIPTOR.index -> builder.timeline = deserializeClusterTimelineDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

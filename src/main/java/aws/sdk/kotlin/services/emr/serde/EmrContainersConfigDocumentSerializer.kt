/*
 * Writes an EmrContainersConfig as a JSON object whose only possible key is JobRunId.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.EmrContainersConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEmrContainersConfigDocument(serializer: Serializer, input: EmrContainersConfig) {
    val JOBRUNID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JobRunId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOBRUNID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null jobRunId is left out entirely, producing an empty object {} rather than a
        // JobRunId key with a null value.
        input.jobRunId?.let { field(JOBRUNID_DESCRIPTOR, it) }
    }
}

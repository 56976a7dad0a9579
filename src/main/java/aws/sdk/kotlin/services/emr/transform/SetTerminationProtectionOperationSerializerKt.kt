/*
 * Encodes a SetTerminationProtectionRequest as a JSON object with two keys: JobFlowIds as an array
 * of strings and TerminationProtected as a boolean. Field descriptors supply the JSON key names,
 * and they are registered on the object descriptor before serializeStruct writes the values.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.SetTerminationProtectionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSetTerminationProtectionOperationBody(context: ExecutionContext, input: SetTerminationProtectionRequest): ByteArray {
    val serializer = JsonSerializer()
    val JOBFLOWIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("JobFlowIds"))
    val TERMINATIONPROTECTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("TerminationProtected"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOBFLOWIDS_DESCRIPTOR)
        field(TERMINATIONPROTECTED_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null jobFlowIds leaves the key out entirely, while an empty list still writes
        // JobFlowIds as an empty JSON array.
        if (input.jobFlowIds != null) {
            listField(JOBFLOWIDS_DESCRIPTOR) {
                for (el0 in input.jobFlowIds) {
                    // Each id is written as a JSON string in list order, so ["j-1","j-2"] keeps
                    // that order.
                    serializeString(el0)
                }
            }
        }
        // Unlike the list, this field is passed without a null check.
        field(TERMINATIONPROTECTED_DESCRIPTOR, input.terminationProtected)
    }
    // The bytes are taken only after the struct block closes, so the object is complete.
    return serializer.toByteArray()
}

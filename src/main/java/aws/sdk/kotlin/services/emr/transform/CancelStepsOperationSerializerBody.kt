/*
 * Writes a CancelStepsRequest as a JSON object with ClusterId, StepCancellationOption and StepIds
 * keys and returns the bytes for the request body. The JvmName annotation names the JVM class that
 * holds this function CancelStepsOperationSerializerKt.
 */
@file:JvmName("CancelStepsOperationSerializerKt")

package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.CancelStepsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCancelStepsOperationBody(context: ExecutionContext, input: CancelStepsRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClusterId"))
    val STEPCANCELLATIONOPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("StepCancellationOption"))
    val STEPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("StepIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLUSTERID_DESCRIPTOR)
        field(STEPCANCELLATIONOPTION_DESCRIPTOR)
        field(STEPIDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // Null properties are left out of the object rather than written as JSON null, so a
            // request with only clusterId set produces a single-key object.
            input.clusterId?.let { field(CLUSTERID_DESCRIPTOR, it) }
            // The enum is written as its value string.
            input.stepCancellationOption?.let { field(STEPCANCELLATIONOPTION_DESCRIPTOR, it.value) }
            // Step ids are written in list order, and an empty list still produces an empty JSON
            // array.
            input.stepIds?.let { list -> listField(STEPIDS_DESCRIPTOR) { for (el0 in list) {
            serializeString(el0)
        } } }
    }
    return serializer.toByteArray()
}

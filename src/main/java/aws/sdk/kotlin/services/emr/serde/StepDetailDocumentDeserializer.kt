/*
 * Reads a JSON object into a StepDetail. Its two nested objects, ExecutionStatusDetail and
 * StepConfig, are each read by their own document deserializer from the same stream, and other
 * keys are skipped.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.StepDetail
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeStepDetailDocument(deserializer: Deserializer): StepDetail {
    val builder = StepDetail.Builder()
    val EXECUTIONSTATUSDETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ExecutionStatusDetail"))
    val STEPCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("StepConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXECUTIONSTATUSDETAIL_DESCRIPTOR)
        field(STEPCONFIG_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                EXECUTIONSTATUSDETAIL_DESCRIPTOR.index -> builder.executionStatusDetail = deserializeStepExecutionStatusDetailDocument(deserializer)
                // Reuses deserializeStepConfigDocument, so a StepConfig nested here is read
                // exactly like a standalone one, including its enum mapping and skipped keys.
                STEPCONFIG_DESCRIPTOR.index -> builder.stepConfig = deserializeStepConfigDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after the loop, so correctErrors() sees every field the input supplied.
    builder.correctErrors()
    return builder.build()
}

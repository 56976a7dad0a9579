/*
 * Reads one JSON object describing a job flow into a JobFlowDetail by walking its members through
 * a Deserializer and filling a builder. Field descriptors name each expected member and its serial
 * kind, and the struct loop asks the deserializer which known field comes next and dispatches on
 * it. Nested objects and list elements go to sibling deserialize functions that read from the same
 * deserializer, so each must consume exactly its own value for the loop to resume at the next
 * member. Once the object ends, the builder is corrected and then built.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.BootstrapActionDetail
import aws.sdk.kotlin.services.emr.model.JobFlowDetail
import aws.sdk.kotlin.services.emr.model.ScaleDownBehavior
import aws.sdk.kotlin.services.emr.model.StepDetail
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The deserializer must be positioned at the start of the JobFlowDetail object when this is
 * called.
 */
internal fun deserializeJobFlowDetailDocument(deserializer: Deserializer): JobFlowDetail {
    // Members absent from the input leave their builder properties unset, so the result reflects
    // only what the response carried.
    val builder = JobFlowDetail.Builder()
    val AMIVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AmiVersion"))
    val AUTOSCALINGROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AutoScalingRole"))
    val BOOTSTRAPACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("BootstrapActions"))
    val EXECUTIONSTATUSDETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ExecutionStatusDetail"))
    val INSTANCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Instances"))
    val JOBFLOWID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JobFlowId"))
    val JOBFLOWROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JobFlowRole"))
    val LOGENCRYPTIONKMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LogEncryptionKmsKeyId"))
    val LOGURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LogUri"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    // Declared with the Enum kind, but the member is read below as a plain string and converted
    // with ScaleDownBehavior.fromValue.
    val SCALEDOWNBEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ScaleDownBehavior"))
    val SERVICEROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceRole"))
    val STEPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Steps"))
    val SUPPORTEDPRODUCTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SupportedProducts"))
    val VISIBLETOALLUSERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("VisibleToAllUsers"))
    // Registering the descriptors here ties each one to the object descriptor, and the indices
    // compared in the when below come from this registration.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AMIVERSION_DESCRIPTOR)
        field(AUTOSCALINGROLE_DESCRIPTOR)
        field(BOOTSTRAPACTIONS_DESCRIPTOR)
        field(EXECUTIONSTATUSDETAIL_DESCRIPTOR)
        field(INSTANCES_DESCRIPTOR)
        field(JOBFLOWID_DESCRIPTOR)
        field(JOBFLOWROLE_DESCRIPTOR)
        field(LOGENCRYPTIONKMSKEYID_DESCRIPTOR)
        field(LOGURI_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SCALEDOWNBEHAVIOR_DESCRIPTOR)
        field(SERVICEROLE_DESCRIPTOR)
        field(STEPS_DESCRIPTOR)
        field(SUPPORTEDPRODUCTS_DESCRIPTOR)
        field(VISIBLETOALLUSERS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Dispatches on which descriptor the next member name matched; for the input
            // {"Name":"a","Extra":1} it sets name, then skips Extra through the else branch, then
            // gets null.
            when (findNextFieldIndex()) {
                AMIVERSION_DESCRIPTOR.index -> builder.amiVersion = deserializeString()
                AUTOSCALINGROLE_DESCRIPTOR.index -> builder.autoScalingRole = deserializeString()
                BOOTSTRAPACTIONS_DESCRIPTOR.index -> builder.bootstrapActions =
                    deserializer.deserializeList(BOOTSTRAPACTIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<BootstrapActionDetail>()
                        while (hasNextElement()) {
                            // A null element inside the array is rejected with a
                            // DeserializationException rather than stored, and an empty JSON array
                            // yields an empty list.
                            val el0 = if (nextHasValue()) { deserializeBootstrapActionDetailDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'BootstrapActions'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                // Nested struct members are delegated to their own readers, which use the same
                // deserializer and so advance this object's read position.
                EXECUTIONSTATUSDETAIL_DESCRIPTOR.index -> builder.executionStatusDetail = deserializeJobFlowExecutionStatusDetailDocument(deserializer)
                INSTANCES_DESCRIPTOR.index -> builder.instances = deserializeJobFlowInstancesDetailDocument(deserializer)
                JOBFLOWID_DESCRIPTOR.index -> builder.jobFlowId = deserializeString()
                JOBFLOWROLE_DESCRIPTOR.index -> builder.jobFlowRole = deserializeString()
                LOGENCRYPTIONKMSKEYID_DESCRIPTOR.index -> builder.logEncryptionKmsKeyId = deserializeString()
                LOGURI_DESCRIPTOR.index -> builder.logUri = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                SCALEDOWNBEHAVIOR_DESCRIPTOR.index -> builder.scaleDownBehavior = ScaleDownBehavior.fromValue(deserializeString())
                SERVICEROLE_DESCRIPTOR.index -> builder.serviceRole = deserializeString()
                // Builds Steps the same way as BootstrapActions, one StepDetail per array element,
                // in input order.
                STEPS_DESCRIPTOR.index -> builder.steps =
                    deserializer.deserializeList(STEPS_DESCRIPTOR) {
                        val col0 = mutableListOf<StepDetail>()
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeStepDetailDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'Steps'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                SUPPORTEDPRODUCTS_DESCRIPTOR.index -> builder.supportedProducts =
                    deserializer.deserializeList(SUPPORTEDPRODUCTS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // The same null-element rule as the other lists applies: every string
                            // must be present, or the whole read fails.
                            val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'SupportedProducts'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                VISIBLETOALLUSERS_DESCRIPTOR.index -> builder.visibleToAllUsers = deserializeBoolean()
                // Null means no members remain, which ends the loop and lets deserializeStruct
                // finish the object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs after all members are read and before build, so it sees every value set above.
    builder.correctErrors()
    return builder.build()
}

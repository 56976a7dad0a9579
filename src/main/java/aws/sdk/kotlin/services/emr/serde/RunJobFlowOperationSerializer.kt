/*
 * Turns a RunJobFlowRequest into an HTTP POST request whose body is a JSON object. serialize
 * builds the request shell (method, root path and content type) and hands the body to
 * serializeRunJobFlowOperationBody. That function declares one field descriptor per JSON key and
 * registers them all in an object descriptor. It then writes each request member that is not null,
 * passing nested structures and list elements to per-type document serializers by function
 * reference. No state is kept between calls, because each call creates its own HttpRequestBuilder
 * and JsonSerializer.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.RunJobFlowRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Holds no fields, so the result of each serialize call depends only on its arguments, and one
 * instance can serve any number of requests.
 */
internal class RunJobFlowOperationSerializer : HttpSerializer.NonStreaming<RunJobFlowRequest> {
    /**
     * Builds a fresh builder on each call, fixes the method and path, attaches the fully
     * serialized JSON body, and returns the builder for the rest of the HTTP pipeline to finish.
     */
    override fun serialize(context: ExecutionContext, input: RunJobFlowRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            // The path is the constant "/" for every input, so nothing in the URL depends on the
            // request's contents.
            path.encoded = "/"
        }

        // The whole body is produced in memory as a byte array before it is attached, which
        // matches the NonStreaming serializer contract.
        val payload = serializeRunJobFlowOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body, and setMissing leaves any value already
        // on the builder untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

/**
 * Returns the UTF-8 JSON bytes for the request object; the keys that appear are exactly the
 * non-null members of input.
 */
internal fun serializeRunJobFlowOperationBody(context: ExecutionContext, input: RunJobFlowRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt as locals on every call. Each pairs a SerialKind with the exact key
    // written to JSON, for example EbsRootVolumeSize is emitted as an integer under
    // "EbsRootVolumeSize".
    val ADDITIONALINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AdditionalInfo"))
    val AMIVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AmiVersion"))
    val APPLICATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Applications"))
    val AUTOSCALINGROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AutoScalingRole"))
    val AUTOTERMINATIONPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AutoTerminationPolicy"))
    val BOOTSTRAPACTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("BootstrapActions"))
    val CONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Configurations"))
    val CUSTOMAMIID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CustomAmiId"))
    val EBSROOTVOLUMEIOPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("EbsRootVolumeIops"))
    val EBSROOTVOLUMESIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("EbsRootVolumeSize"))
    val EBSROOTVOLUMETHROUGHPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("EbsRootVolumeThroughput"))
    val EXTENDEDSUPPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ExtendedSupport"))
    val INSTANCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Instances"))
    val JOBFLOWROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("JobFlowRole"))
    val KERBEROSATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("KerberosAttributes"))
    val LOGENCRYPTIONKMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LogEncryptionKmsKeyId"))
    val LOGURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LogUri"))
    val MANAGEDSCALINGPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ManagedScalingPolicy"))
    val MONITORINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MonitoringConfiguration"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val NEWSUPPORTEDPRODUCTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("NewSupportedProducts"))
    val OSRELEASELABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OSReleaseLabel"))
    val PLACEMENTGROUPCONFIGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PlacementGroupConfigs"))
    val RELEASELABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReleaseLabel"))
    // RepoUpgradeOnBoot and ScaleDownBehavior are declared with the Enum kind, and their values
    // are written further down through the enum's value property.
    val REPOUPGRADEONBOOT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("RepoUpgradeOnBoot"))
    val SCALEDOWNBEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ScaleDownBehavior"))
    val SECURITYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecurityConfiguration"))
    val SERVICEROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceRole"))
    val SESSIONENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("SessionEnabled"))
    val STEPCONCURRENCYLEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("StepConcurrencyLevel"))
    val STEPEXECUTIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StepExecutionRoleArn"))
    val STEPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Steps"))
    val SUPPORTEDPRODUCTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SupportedProducts"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val VISIBLETOALLUSERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("VisibleToAllUsers"))

    // Every descriptor used inside serializeStruct below must be one registered here. The
    // registration order is alphabetical by key, and the writes below follow the same order.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALINFO_DESCRIPTOR)
        field(AMIVERSION_DESCRIPTOR)
        field(APPLICATIONS_DESCRIPTOR)
        field(AUTOSCALINGROLE_DESCRIPTOR)
        field(AUTOTERMINATIONPOLICY_DESCRIPTOR)
        field(BOOTSTRAPACTIONS_DESCRIPTOR)
        field(CONFIGURATIONS_DESCRIPTOR)
        field(CUSTOMAMIID_DESCRIPTOR)
        field(EBSROOTVOLUMEIOPS_DESCRIPTOR)
        field(EBSROOTVOLUMESIZE_DESCRIPTOR)
        field(EBSROOTVOLUMETHROUGHPUT_DESCRIPTOR)
        field(EXTENDEDSUPPORT_DESCRIPTOR)
        field(INSTANCES_DESCRIPTOR)
        field(JOBFLOWROLE_DESCRIPTOR)
        field(KERBEROSATTRIBUTES_DESCRIPTOR)
        field(LOGENCRYPTIONKMSKEYID_DESCRIPTOR)
        field(LOGURI_DESCRIPTOR)
        field(MANAGEDSCALINGPOLICY_DESCRIPTOR)
        field(MONITORINGCONFIGURATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NEWSUPPORTEDPRODUCTS_DESCRIPTOR)
        field(OSRELEASELABEL_DESCRIPTOR)
        field(PLACEMENTGROUPCONFIGS_DESCRIPTOR)
        field(RELEASELABEL_DESCRIPTOR)
        field(REPOUPGRADEONBOOT_DESCRIPTOR)
        field(SCALEDOWNBEHAVIOR_DESCRIPTOR)
        field(SECURITYCONFIGURATION_DESCRIPTOR)
        field(SERVICEROLE_DESCRIPTOR)
        field(SESSIONENABLED_DESCRIPTOR)
        field(STEPCONCURRENCYLEVEL_DESCRIPTOR)
        field(STEPEXECUTIONROLEARN_DESCRIPTOR)
        field(STEPS_DESCRIPTOR)
        field(SUPPORTEDPRODUCTS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(VISIBLETOALLUSERS_DESCRIPTOR)
    }

    // serializeStruct opens the JSON object, runs this block and closes the object. Members are
    // skipped only when null, so a request with every member null yields an object with no keys.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.additionalInfo?.let { field(ADDITIONALINFO_DESCRIPTOR, it) }
        input.amiVersion?.let { field(AMIVERSION_DESCRIPTOR, it) }
        // Lists are tested with != null instead of ?.let so the smart cast lets the loop iterate
        // input.applications directly. A null list omits the key, while an empty list is still
        // written as an empty JSON array.
        if (input.applications != null) {
            listField(APPLICATIONS_DESCRIPTOR) {
                for (e0 in input.applications) {
                    // Each element is wrapped with its document serializer and written as a nested
                    // JSON object inside the array, keeping the list's original order.
                    serializeSdkSerializable(asSdkSerializable(e0, ::serializeApplicationDocument))
                }
            }
        }
        input.autoScalingRole?.let { field(AUTOSCALINGROLE_DESCRIPTOR, it) }
        // For structure members the third argument is the function that writes the nested object's
        // own fields under this key.
        input.autoTerminationPolicy?.let { field(AUTOTERMINATIONPOLICY_DESCRIPTOR, it, ::serializeAutoTerminationPolicyDocument) }
        if (input.bootstrapActions != null) {
            listField(BOOTSTRAPACTIONS_DESCRIPTOR) {
                for (e0 in input.bootstrapActions) {
                    serializeSdkSerializable(asSdkSerializable(e0, ::serializeBootstrapActionConfigDocument))
                }
            }
        }
        // Configurations follow the same null-versus-empty rule as the other lists.
        if (input.configurations != null) {
            listField(CONFIGURATIONS_DESCRIPTOR) {
                for (e0 in input.configurations) {
                    serializeSdkSerializable(asSdkSerializable(e0, ::serializeConfigurationDocument))
                }
            }
        }
        input.customAmiId?.let { field(CUSTOMAMIID_DESCRIPTOR, it) }
        // The integer members are written as JSON numbers; a value of 0 is still emitted because
        // only null is skipped.
        input.ebsRootVolumeIops?.let { field(EBSROOTVOLUMEIOPS_DESCRIPTOR, it) }
        input.ebsRootVolumeSize?.let { field(EBSROOTVOLUMESIZE_DESCRIPTOR, it) }
        input.ebsRootVolumeThroughput?.let { field(EBSROOTVOLUMETHROUGHPUT_DESCRIPTOR, it) }
        input.extendedSupport?.let { field(EXTENDEDSUPPORT_DESCRIPTOR, it) }
        // Instances is written as a nested object by serializeJobFlowInstancesConfigDocument, in
        // the same way as the other structure members.
        input.instances?.let { field(INSTANCES_DESCRIPTOR, it, ::serializeJobFlowInstancesConfigDocument) }
        input.jobFlowRole?.let { field(JOBFLOWROLE_DESCRIPTOR, it) }
        input.kerberosAttributes?.let { field(KERBEROSATTRIBUTES_DESCRIPTOR, it, ::serializeKerberosAttributesDocument) }
        input.logEncryptionKmsKeyId?.let { field(LOGENCRYPTIONKMSKEYID_DESCRIPTOR, it) }
        input.logUri?.let { field(LOGURI_DESCRIPTOR, it) }
        input.managedScalingPolicy?.let { field(MANAGEDSCALINGPOLICY_DESCRIPTOR, it, ::serializeManagedScalingPolicyDocument) }
        input.monitoringConfiguration?.let { field(MONITORINGCONFIGURATION_DESCRIPTOR, it, ::serializeMonitoringConfigurationDocument) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // Each NewSupportedProducts element is written as an object by
        // serializeSupportedProductConfigDocument.
        if (input.newSupportedProducts != null) {
            listField(NEWSUPPORTEDPRODUCTS_DESCRIPTOR) {
                for (e0 in input.newSupportedProducts) {
                    serializeSdkSerializable(asSdkSerializable(e0, ::serializeSupportedProductConfigDocument))
                }
            }
        }
        input.osReleaseLabel?.let { field(OSRELEASELABEL_DESCRIPTOR, it) }
        // Placement group configs follow the same null-versus-empty rule as the other lists, with
        // each element written as an object.
        if (input.placementGroupConfigs != null) {
            listField(PLACEMENTGROUPCONFIGS_DESCRIPTOR) {
                for (e0 in input.placementGroupConfigs) {
                    serializeSdkSerializable(asSdkSerializable(e0, ::serializePlacementGroupConfigDocument))
                }
            }
        }
        input.releaseLabel?.let { field(RELEASELABEL_DESCRIPTOR, it) }
        // Only the enum's value property reaches the JSON, so the key holds that string rather
        // than the Kotlin object.
        input.repoUpgradeOnBoot?.let { field(REPOUPGRADEONBOOT_DESCRIPTOR, it.value) }
        input.scaleDownBehavior?.let { field(SCALEDOWNBEHAVIOR_DESCRIPTOR, it.value) }
        input.securityConfiguration?.let { field(SECURITYCONFIGURATION_DESCRIPTOR, it) }
        input.serviceRole?.let { field(SERVICEROLE_DESCRIPTOR, it) }
        // Booleans are written as JSON true or false, so an explicit false is sent while null
        // leaves the key out.
        input.sessionEnabled?.let { field(SESSIONENABLED_DESCRIPTOR, it) }
        input.stepConcurrencyLevel?.let { field(STEPCONCURRENCYLEVEL_DESCRIPTOR, it) }
        input.stepExecutionRoleArn?.let { field(STEPEXECUTIONROLEARN_DESCRIPTOR, it) }
        // Steps keep their list order in the JSON array, since the loop writes elements in
        // iteration order.
        if (input.steps != null) {
            listField(STEPS_DESCRIPTOR) {
                for (e0 in input.steps) {
                    serializeSdkSerializable(asSdkSerializable(e0, ::serializeStepConfigDocument))
                }
            }
        }
        // SupportedProducts holds plain strings written directly, while NewSupportedProducts holds
        // objects that each go through serializeSupportedProductConfigDocument.
        if (input.supportedProducts != null) {
            listField(SUPPORTEDPRODUCTS_DESCRIPTOR) {
                for (s0 in input.supportedProducts) {
                    // Each string is written as a bare JSON string element, with no per-element
                    // document serializer.
                    serializeString(s0)
                }
            }
        }
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (e0 in input.tags) {
                    // Each tag goes through serializeTagDocument as a nested object.
                    serializeSdkSerializable(asSdkSerializable(e0, ::serializeTagDocument))
                }
            }
        }
        // VisibleToAllUsers is the last key, matching its place at the end of the descriptor
        // registration.
        input.visibleToAllUsers?.let { field(VISIBLETOALLUSERS_DESCRIPTOR, it) }
    }

    // Returns everything the serializer has accumulated, which is the single closed JSON object
    // written by serializeStruct above.
    return serializer.toByteArray()
}

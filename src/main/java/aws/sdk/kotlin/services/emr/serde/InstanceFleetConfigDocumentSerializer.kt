/*
 * Writes an InstanceFleetConfig as a JSON object. Scalar members and the enum are written
 * directly. The InstanceTypeConfigs list hands each entry to serializeInstanceTypeConfigDocument,
 * and the two nested specification objects go to their own document serializers. Any member that
 * is null is left out of the output.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.InstanceFleetConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeInstanceFleetConfigDocument(serializer: Serializer, input: InstanceFleetConfig) {
    val CONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Context"))
    val INSTANCEFLEETTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("InstanceFleetType"))
    val INSTANCETYPECONFIGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("InstanceTypeConfigs"))
    val LAUNCHSPECIFICATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LaunchSpecifications"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val RESIZESPECIFICATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResizeSpecifications"))
    val TARGETONDEMANDCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TargetOnDemandCapacity"))
    val TARGETSPOTCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TargetSpotCapacity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTEXT_DESCRIPTOR)
        field(INSTANCEFLEETTYPE_DESCRIPTOR)
        field(INSTANCETYPECONFIGS_DESCRIPTOR)
        field(LAUNCHSPECIFICATIONS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RESIZESPECIFICATIONS_DESCRIPTOR)
        field(TARGETONDEMANDCAPACITY_DESCRIPTOR)
        field(TARGETSPOTCAPACITY_DESCRIPTOR)
    }

    // The write order here differs from the registration order in OBJ_DESCRIPTOR; JSON object
    // members are unordered, so this does not change the meaning of the output.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // The enum is written by its string value, not by its Kotlin constant name.
        input.instanceFleetType?.let { field(INSTANCEFLEETTYPE_DESCRIPTOR, it.value) }
        // Capacities are written as JSON integers when set, so zero is written and only null is
        // dropped.
        input.targetOnDemandCapacity?.let { field(TARGETONDEMANDCAPACITY_DESCRIPTOR, it) }
        input.targetSpotCapacity?.let { field(TARGETSPOTCAPACITY_DESCRIPTOR, it) }
        // An empty instanceTypeConfigs list still produces the InstanceTypeConfigs key with an
        // empty array.
        if (input.instanceTypeConfigs != null) {
            listField(INSTANCETYPECONFIGS_DESCRIPTOR) {
                for (el0 in input.instanceTypeConfigs) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeInstanceTypeConfigDocument))
                }
            }
        }
        // This field overload takes the nested value and its serializer function, so the nested
        // object is written inside the current struct under the LaunchSpecifications key;
        // ResizeSpecifications below works the same way.
        input.launchSpecifications?.let { field(LAUNCHSPECIFICATIONS_DESCRIPTOR, it, ::serializeInstanceFleetProvisioningSpecificationsDocument) }
        input.resizeSpecifications?.let { field(RESIZESPECIFICATIONS_DESCRIPTOR, it, ::serializeInstanceFleetResizingSpecificationsDocument) }
        input.context?.let { field(CONTEXT_DESCRIPTOR, it) }
    }
}

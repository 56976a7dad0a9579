/*
 * Writes an InstanceFleetModifyConfig as a JSON object through the given Serializer. Six field
 * descriptors are built on each call and registered in one object descriptor. Each non-null
 * property is then written under its name, with the nested structure and the list entries handed
 * to their own serializer functions.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.InstanceFleetModifyConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeInstanceFleetModifyConfigDocument(serializer: Serializer, input: InstanceFleetModifyConfig) {
    // Each descriptor pairs a wire kind with the JSON member name, and the kind must match what is
    // written later, so the two capacity fields are Integer.
    val CONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Context"))
    val INSTANCEFLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceFleetId"))
    val INSTANCETYPECONFIGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("InstanceTypeConfigs"))
    val RESIZESPECIFICATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResizeSpecifications"))
    val TARGETONDEMANDCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TargetOnDemandCapacity"))
    val TARGETSPOTCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TargetSpotCapacity"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTEXT_DESCRIPTOR)
        field(INSTANCEFLEETID_DESCRIPTOR)
        field(INSTANCETYPECONFIGS_DESCRIPTOR)
        field(RESIZESPECIFICATIONS_DESCRIPTOR)
        field(TARGETONDEMANDCAPACITY_DESCRIPTOR)
        field(TARGETSPOTCAPACITY_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is skipped entirely, so an absent value produces no key rather than a
        // JSON null.
        input.instanceFleetId?.let { field(INSTANCEFLEETID_DESCRIPTOR, it) }
        input.targetOnDemandCapacity?.let { field(TARGETONDEMANDCAPACITY_DESCRIPTOR, it) }
        input.targetSpotCapacity?.let { field(TARGETSPOTCAPACITY_DESCRIPTOR, it) }
        input.resizeSpecifications?.let { field(RESIZESPECIFICATIONS_DESCRIPTOR, it, ::serializeInstanceFleetResizingSpecificationsDocument) }
        // A non-null but empty list still emits the key with an empty array.
        if (input.instanceTypeConfigs != null) {
            listField(INSTANCETYPECONFIGS_DESCRIPTOR) {
                for (instanceTypeConfigsEntry in input.instanceTypeConfigs) {
                    // Each entry is wrapped so that the instance-type serializer writes it as one
                    // nested object inside the array.
                    serializeSdkSerializable(instanceTypeConfigsEntry.asSdkSerializable(::serializeInstanceTypeConfigDocument))
                }
            }
        }
        input.context?.let { field(CONTEXT_DESCRIPTOR, it) }
    }
}

/*
 * Writes an InstanceFleetProvisioningSpecifications value as a JSON object with up to two nested
 * struct members, OnDemandSpecification and SpotSpecification, and hands each member that is
 * present to its own document serializer.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.InstanceFleetProvisioningSpecifications
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeInstanceFleetProvisioningSpecificationsDocument(serializer: Serializer, input: InstanceFleetProvisioningSpecifications) {
        val OnDemandSpecificationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OnDemandSpecification"))
        val SpotSpecificationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SpotSpecification"))
        // The object descriptor lists the members OnDemand first and Spot second, while the lambda
        // below writes Spot first.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(OnDemandSpecificationDescriptor)
                field(SpotSpecificationDescriptor)
            }
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // A null member is skipped rather than written as null, so an input with both members
            // null yields an empty object.
            input.spotSpecification?.let { field(SpotSpecificationDescriptor, it, Serializer::serializeSpotProvisioningSpecificationDocument)}
            input.onDemandSpecification?.let { field(OnDemandSpecificationDescriptor, it, ::serializeOnDemandProvisioningSpecificationDocument)}
        }
    }

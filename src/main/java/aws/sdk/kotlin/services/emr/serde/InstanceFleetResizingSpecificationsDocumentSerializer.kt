/*
 * Writes an InstanceFleetResizingSpecifications as a JSON object with two optional struct members,
 * OnDemandResizeSpecification and SpotResizeSpecification, and hands each one to its own document
 * serializer. It uses the same field names that the resizing deserializer reads.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.InstanceFleetResizingSpecifications
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeInstanceFleetResizingSpecificationsDocument(serializer: Serializer, input: InstanceFleetResizingSpecifications) {
        val OnDemandResizeSpecificationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OnDemandResizeSpecification"))
        val SpotResizeSpecificationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SpotResizeSpecification"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(OnDemandResizeSpecificationDescriptor)
                field(SpotResizeSpecificationDescriptor)
            }
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // Absent members are omitted rather than written as null. Spot is written before
            // OnDemand even though the descriptor lists OnDemand first, and the two calls pass an
            // extension reference and a plain function reference respectively.
            input.spotResizeSpecification?.let { field(SpotResizeSpecificationDescriptor, it, Serializer::serializeSpotResizingSpecificationDocument)}
            input.onDemandResizeSpecification?.let { field(OnDemandResizeSpecificationDescriptor, it, ::serializeOnDemandResizingSpecificationDocument)}
        }
    }

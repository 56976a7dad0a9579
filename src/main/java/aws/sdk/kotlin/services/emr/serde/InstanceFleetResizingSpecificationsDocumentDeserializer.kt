/*
 * Reads an InstanceFleetResizingSpecifications from a JSON object by matching each incoming field
 * against two struct descriptors and passing the nested value to the matching document
 * deserializer. Each result is stored on a builder, and the value is built once the object ends.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.InstanceFleetResizingSpecifications
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInstanceFleetResizingSpecificationsDocument(deserializer: Deserializer): InstanceFleetResizingSpecifications {
        val builder = InstanceFleetResizingSpecifications.Builder()
        val OnDemandResizeSpecificationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OnDemandResizeSpecification"))
        val SpotResizeSpecificationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SpotResizeSpecification"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(OnDemandResizeSpecificationDescriptor)
                field(SpotResizeSpecificationDescriptor)
            }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            // read fields until the struct ends, skipping unknown ones
            loop@ while (true) {
                // Each index matches the one its descriptor received when it was registered in
                // OBJ_DESCRIPTOR. A field that appears twice overwrites the earlier builder value,
                // and a missing field leaves that property null.
                when (findNextFieldIndex()) {
                    OnDemandResizeSpecificationDescriptor.index -> builder.onDemandResizeSpecification = deserializeOnDemandResizingSpecificationDocument(deserializer)
                    SpotResizeSpecificationDescriptor.index -> builder.spotResizeSpecification = deserializer.deserializeSpotResizingSpecificationDocument()
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
        // This runs only after the loop, so it sees every field that was read, including the case
        // where the object was empty.
        builder.correctErrors()
        return builder.build()
    }

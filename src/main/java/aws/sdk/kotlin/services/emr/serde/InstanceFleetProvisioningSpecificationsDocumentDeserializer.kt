/*
 * Reads an InstanceFleetProvisioningSpecifications from a Deserializer by matching incoming field
 * indices against two struct descriptors. Each nested specification is passed to its own reader,
 * and the result is built once the object ends.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.InstanceFleetProvisioningSpecifications
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInstanceFleetProvisioningSpecificationsDocument(deserializer: Deserializer): InstanceFleetProvisioningSpecifications {
    val builder = InstanceFleetProvisioningSpecifications.Builder()
    val ONDEMANDSPECIFICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OnDemandSpecification"))
    val SPOTSPECIFICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SpotSpecification"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ONDEMANDSPECIFICATION_DESCRIPTOR)
        field(SPOTSPECIFICATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            // findNextFieldIndex gives the index of the next recognised member, or null at the end
            // of the object. Unrecognised members go to skipValue, so extra keys are ignored.
            when (findNextFieldIndex()) {
                ONDEMANDSPECIFICATION_DESCRIPTOR.index -> builder.onDemandSpecification = deserializeOnDemandProvisioningSpecificationDocument(deserializer)
                SPOTSPECIFICATION_DESCRIPTOR.index -> builder.spotSpecification = deserializer.deserializeSpotProvisioningSpecificationDocument()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs only after every member has been read, so members absent from the input are never
    // assigned by the loop.
    builder.correctErrors()
    return builder.build()
}

/*
 * Reads one JSON object into an InstanceFleet by building one field descriptor per known key,
 * registering them all in a single object descriptor, and then walking the object's keys in
 * whatever order they arrive. Each matched key sets one builder property. Strings and integers are
 * read inline, and the enum string goes through InstanceFleetType.fromValue. The list and the
 * nested objects are passed to their own deserialize*Document functions, which read from the same
 * deserializer. Unrecognised keys are skipped, and the builder is built only once the whole object
 * has been consumed.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.InstanceFleet
import aws.sdk.kotlin.services.emr.model.InstanceFleetType
import aws.sdk.kotlin.services.emr.model.InstanceTypeSpecification
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The deserializer must be positioned at the start of an InstanceFleet object; the function
 * consumes that object and leaves the deserializer after it.
 */
internal fun deserializeInstanceFleetDocument(deserializer: Deserializer): InstanceFleet {
    val builder = InstanceFleet.Builder()

    // The JSON key names here must match the response exactly, and the SerialKind tells the
    // deserializer what shape of value to expect under each key.
    val CONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Context"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val INSTANCEFLEETTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("InstanceFleetType"))
    val INSTANCETYPESPECIFICATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("InstanceTypeSpecifications"))
    val LAUNCHSPECIFICATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LaunchSpecifications"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val PROVISIONEDONDEMANDCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ProvisionedOnDemandCapacity"))
    val PROVISIONEDSPOTCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ProvisionedSpotCapacity"))
    val RESIZESPECIFICATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResizeSpecifications"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Status"))
    val TARGETONDEMANDCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TargetOnDemandCapacity"))
    val TARGETSPOTCAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TargetSpotCapacity"))

    // A key can only be matched by findNextFieldIndex if its descriptor is registered here, so a
    // new field needs both a descriptor and a field() call.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTEXT_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(INSTANCEFLEETTYPE_DESCRIPTOR)
        field(INSTANCETYPESPECIFICATIONS_DESCRIPTOR)
        field(LAUNCHSPECIFICATIONS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PROVISIONEDONDEMANDCAPACITY_DESCRIPTOR)
        field(PROVISIONEDSPOTCAPACITY_DESCRIPTOR)
        field(RESIZESPECIFICATIONS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TARGETONDEMANDCAPACITY_DESCRIPTOR)
        field(TARGETSPOTCAPACITY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may come in any order and a key may be absent, so each arm only assigns its own
            // property.
            when (findNextFieldIndex()) {
                CONTEXT_DESCRIPTOR.index -> builder.context = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                INSTANCEFLEETTYPE_DESCRIPTOR.index -> builder.instanceFleetType = InstanceFleetType.fromValue(deserializeString())
                // Each element is read by the element deserializer using the outer deserializer,
                // so the nested object is consumed from the same stream before the next element is
                // checked.
                INSTANCETYPESPECIFICATIONS_DESCRIPTOR.index -> builder.instanceTypeSpecifications = deserializer.deserializeList(INSTANCETYPESPECIFICATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<InstanceTypeSpecification>()
                    while (hasNextElement()) {
                        // A null list element raises DeserializationException instead of being
                        // added, so the whole fleet fails to parse.
                        val el0 = if (nextHasValue()) {
                            deserializeInstanceTypeSpecificationDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'InstanceTypeSpecifications'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // Nested objects are delegated to their own deserializers, which consume the whole
                // sub-object before the loop looks for the next key.
                LAUNCHSPECIFICATIONS_DESCRIPTOR.index -> builder.launchSpecifications = deserializeInstanceFleetProvisioningSpecificationsDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PROVISIONEDONDEMANDCAPACITY_DESCRIPTOR.index -> builder.provisionedOnDemandCapacity = deserializeInt()
                PROVISIONEDSPOTCAPACITY_DESCRIPTOR.index -> builder.provisionedSpotCapacity = deserializeInt()
                RESIZESPECIFICATIONS_DESCRIPTOR.index -> builder.resizeSpecifications = deserializeInstanceFleetResizingSpecificationsDocument(deserializer)
                STATUS_DESCRIPTOR.index -> builder.status = deserializeInstanceFleetStatusDocument(deserializer)
                TARGETONDEMANDCAPACITY_DESCRIPTOR.index -> builder.targetOnDemandCapacity = deserializeInt()
                TARGETSPOTCAPACITY_DESCRIPTOR.index -> builder.targetSpotCapacity = deserializeInt()
                // A null index means the object has no more keys, which ends the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys absent from the document leave their builder properties untouched. correctErrors runs
    // after every field is read, just before build.
    builder.correctErrors()
    return builder.build()
}

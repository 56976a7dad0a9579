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
 * Reads one InstanceFleet JSON object. Keys may arrive in any order, and a repeated key overwrites
 * the earlier value.
 */
internal fun deserializeInstanceFleetDocument(deserializer: Deserializer): InstanceFleet {
    val builder = InstanceFleet.Builder()

    val CONTEXTDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Context"))
    val IDDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    val INSTANCEFLEETTYPEDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("InstanceFleetType"))
    val INSTANCETYPESPECIFICATIONSDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("InstanceTypeSpecifications"))
    val LAUNCHSPECIFICATIONSDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("LaunchSpecifications"))
    val NAMEDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val PROVISIONEDONDEMANDCAPACITYDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ProvisionedOnDemandCapacity"))
    val PROVISIONEDSPOTCAPACITYDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ProvisionedSpotCapacity"))
    val RESIZESPECIFICATIONSDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResizeSpecifications"))
    val STATUSDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Status"))
    val TARGETONDEMANDCAPACITYDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TargetOnDemandCapacity"))
    val TARGETSPOTCAPACITYDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("TargetSpotCapacity"))

    // Each field gets its index here, and the when branches below match on those indices. A field
    // must be registered here to be matched at all.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTEXTDescriptor)
        field(IDDescriptor)
        field(INSTANCEFLEETTYPEDescriptor)
        field(INSTANCETYPESPECIFICATIONSDescriptor)
        field(LAUNCHSPECIFICATIONSDescriptor)
        field(NAMEDescriptor)
        field(PROVISIONEDONDEMANDCAPACITYDescriptor)
        field(PROVISIONEDSPOTCAPACITYDescriptor)
        field(RESIZESPECIFICATIONSDescriptor)
        field(STATUSDescriptor)
        field(TARGETONDEMANDCAPACITYDescriptor)
        field(TARGETSPOTCAPACITYDescriptor)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields null once the object closes, which ends the loop. Keys
            // with no registered descriptor fall to skipValue, so fields added to the response
            // later are ignored rather than failing the parse.
            when (findNextFieldIndex()) {
                CONTEXTDescriptor.index -> builder.context = deserializeString()
                IDDescriptor.index -> builder.id = deserializeString()
                INSTANCEFLEETTYPEDescriptor.index -> builder.instanceFleetType = InstanceFleetType.fromValue(deserializeString())
                // Elements keep their document order, and an empty JSON array yields an empty list
                // rather than leaving the property unset.
                INSTANCETYPESPECIFICATIONSDescriptor.index -> builder.instanceTypeSpecifications = deserializer.deserializeList(INSTANCETYPESPECIFICATIONSDescriptor) {
                    val col0 = mutableListOf<InstanceTypeSpecification>()
                    while (hasNextElement()) {
                        // A null entry in the array is rejected rather than dropped, so one null
                        // element fails the whole response instead of shortening the list.
                        val el0 = if (nextHasValue()) {
                            deserializeInstanceTypeSpecificationDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'InstanceTypeSpecifications'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                LAUNCHSPECIFICATIONSDescriptor.index -> builder.launchSpecifications = deserializeInstanceFleetProvisioningSpecificationsDocument(deserializer)
                NAMEDescriptor.index -> builder.name = deserializeString()
                PROVISIONEDONDEMANDCAPACITYDescriptor.index -> builder.provisionedOnDemandCapacity = deserializeInt()
                PROVISIONEDSPOTCAPACITYDescriptor.index -> builder.provisionedSpotCapacity = deserializeInt()
                RESIZESPECIFICATIONSDescriptor.index -> builder.resizeSpecifications = deserializeInstanceFleetResizingSpecificationsDocument(deserializer)
                STATUSDescriptor.index -> builder.status = deserializeInstanceFleetStatusDocument(deserializer)
                TARGETONDEMANDCAPACITYDescriptor.index -> builder.targetOnDemandCapacity = deserializeInt()
                TARGETSPOTCAPACITYDescriptor.index -> builder.targetSpotCapacity = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Keys absent from the document leave their builder properties untouched. correctErrors runs
    // before build so that its adjustments are part of the returned InstanceFleet.
    builder.correctErrors()
    return builder.build()
}

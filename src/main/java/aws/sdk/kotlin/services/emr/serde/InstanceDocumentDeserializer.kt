/*
 * Reads one JSON object into an Instance by streaming its fields into a builder. Twelve field
 * descriptors are built on each call and registered in an object descriptor, and deserializeStruct
 * uses it to turn each JSON key into a field index. Nested values are handed to other document
 * deserializers that share the same Deserializer: EbsVolume for list elements and InstanceStatus
 * for the status. Unknown keys are skipped, and when no field remains the builder is corrected and
 * then built.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.EbsVolume
import aws.sdk.kotlin.services.emr.model.Instance
import aws.sdk.kotlin.services.emr.model.MarketType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeInstanceDocument(deserializer: Deserializer): Instance {
    val builder = Instance.Builder()
        // Each descriptor names the JSON key and the kind of value expected; the when below
        // dispatches on their index values.
        val EBSVOLUMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("EbsVolumes"))
        val EC2INSTANCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Ec2InstanceId"))
        val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
        val INSTANCEFLEETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceFleetId"))
        val INSTANCEGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceGroupId"))
        val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceType"))
        // Market is declared with the Enum kind, but its value is read as a plain string and then
        // mapped to MarketType.
        val MARKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Market"))
        val PRIVATEDNSNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PrivateDnsName"))
        val PRIVATEIPADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PrivateIpAddress"))
        val PUBLICDNSNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PublicDnsName"))
        val PUBLICIPADDRESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PublicIpAddress"))
        val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Status"))
            
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EBSVOLUMES_DESCRIPTOR) 
        field(EC2INSTANCEID_DESCRIPTOR) 
        field(ID_DESCRIPTOR) 
        field(INSTANCEFLEETID_DESCRIPTOR) 
        field(INSTANCEGROUPID_DESCRIPTOR) 
        field(INSTANCETYPE_DESCRIPTOR) 
        field(MARKET_DESCRIPTOR) 
        field(PRIVATEDNSNAME_DESCRIPTOR) 
        field(PRIVATEIPADDRESS_DESCRIPTOR) 
        field(PUBLICDNSNAME_DESCRIPTOR) 
        field(PUBLICIPADDRESS_DESCRIPTOR) 
        field(STATUS_DESCRIPTOR) 
            
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                EBSVOLUMES_DESCRIPTOR.index -> {
                    // The list is collected separately and assigned to builder.ebsVolumes once it
                    // is complete; an empty array gives an empty list, and a null element stops
                    // the whole read with an exception instead of being dropped.
                    val col0 = mutableListOf<EbsVolume>()
                    deserializer.deserializeList(EBSVOLUMES_DESCRIPTOR) {
                        while(hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                // Each element is parsed by the EbsVolume deserializer on the same
                                // Deserializer, so that call consumes the element's whole object
                                // before hasNextElement is checked again.
                                deserializeEbsVolumeDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'EbsVolumes'.")
                            }
                            col0.add(el0)
                        }
                    }
                    builder.ebsVolumes = col0
                }
                // Plain string fields; a key that appears twice overwrites the earlier value in
                // the builder.
                EC2INSTANCEID_DESCRIPTOR.index -> builder.ec2InstanceId = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                INSTANCEFLEETID_DESCRIPTOR.index -> builder.instanceFleetId = deserializeString()
                INSTANCEGROUPID_DESCRIPTOR.index -> builder.instanceGroupId = deserializeString()
                INSTANCETYPE_DESCRIPTOR.index -> builder.instanceType = deserializeString()
                // The raw string goes through MarketType.fromValue, so mapping text to an enum
                // value is decided there rather than in this loop.
                MARKET_DESCRIPTOR.index -> builder.market = MarketType.fromValue(deserializeString())
                PRIVATEDNSNAME_DESCRIPTOR.index -> builder.privateDnsName = deserializeString()
                PRIVATEIPADDRESS_DESCRIPTOR.index -> builder.privateIpAddress = deserializeString()
                PUBLICDNSNAME_DESCRIPTOR.index -> builder.publicDnsName = deserializeString()
                PUBLICIPADDRESS_DESCRIPTOR.index -> builder.publicIpAddress = deserializeString()
                // The nested Status object is read in full by the InstanceStatus deserializer on
                // the same Deserializer before the loop asks for the next field.
                STATUS_DESCRIPTOR.index -> builder.status =
                        deserializeInstanceStatusDocument(deserializer)
                // Leaving the loop here is the only exit; correctErrors runs here,
                // just before build.
                null ->  { builder.correctErrors(); break@loop }
                else ->  skipValue()
            }
        }
    }
    // build runs only after deserializeStruct has finished, and so only after correctErrors has
    // been applied.
    return builder.build()
}

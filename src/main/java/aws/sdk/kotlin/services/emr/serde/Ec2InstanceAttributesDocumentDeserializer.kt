/*
 * Reads a JSON object into Ec2InstanceAttributes. Seven string keys go straight to the builder.
 * Four keys hold string arrays, and each is read by the same loop pattern into a fresh mutable
 * list. Keys not registered in OBJ_DESCRIPTOR are skipped. A null entry inside any of the four
 * arrays aborts the whole read with a DeserializationException that names that array.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.Ec2InstanceAttributes
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEc2InstanceAttributesDocument(deserializer: Deserializer): Ec2InstanceAttributes {
    val builder = Ec2InstanceAttributes.Builder()
    val ADDITIONALMASTERSECURITYGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AdditionalMasterSecurityGroups"))
    val ADDITIONALSLAVESECURITYGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AdditionalSlaveSecurityGroups"))
    val EC2AVAILABILITYZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Ec2AvailabilityZone"))
    val EC2KEYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Ec2KeyName"))
    val EC2SUBNETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Ec2SubnetId"))
    val EMRMANAGEDMASTERSECURITYGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EmrManagedMasterSecurityGroup"))
    val EMRMANAGEDSLAVESECURITYGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EmrManagedSlaveSecurityGroup"))
    val IAMINSTANCEPROFILE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("IamInstanceProfile"))
    val REQUESTEDEC2AVAILABILITYZONES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RequestedEc2AvailabilityZones"))
    val REQUESTEDEC2SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("RequestedEc2SubnetIds"))
    val SERVICEACCESSSECURITYGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceAccessSecurityGroup"))
    // findNextFieldIndex matches keys only against descriptors registered in this block. A
    // descriptor declared above but left out here would never be dispatched, and its key would
    // fall to the skip branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALMASTERSECURITYGROUPS_DESCRIPTOR)
        field(ADDITIONALSLAVESECURITYGROUPS_DESCRIPTOR)
        field(EC2AVAILABILITYZONE_DESCRIPTOR)
        field(EC2KEYNAME_DESCRIPTOR)
        field(EC2SUBNETID_DESCRIPTOR)
        field(EMRMANAGEDMASTERSECURITYGROUP_DESCRIPTOR)
        field(EMRMANAGEDSLAVESECURITYGROUP_DESCRIPTOR)
        field(IAMINSTANCEPROFILE_DESCRIPTOR)
        field(REQUESTEDEC2AVAILABILITYZONES_DESCRIPTOR)
        field(REQUESTEDEC2SUBNETIDS_DESCRIPTOR)
        field(SERVICEACCESSSECURITYGROUP_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The array is read through the outer deserializer inside the struct loop, and the
                // list returned by the block becomes the builder value; an empty JSON array yields
                // an empty list, not null.
                ADDITIONALMASTERSECURITYGROUPS_DESCRIPTOR.index -> builder.additionalMasterSecurityGroups =
                    deserializer.deserializeList(ADDITIONALMASTERSECURITYGROUPS_DESCRIPTOR) {
                        // A new list is created each time the key is met, so a repeated key
                        // replaces the earlier array in the builder rather than extending it.
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // nextHasValue is false for a JSON null entry. For example, ["a",
                            // null] adds "a" and then throws on the second entry, so no partial
                            // list reaches the builder.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'AdditionalMasterSecurityGroups'.")
                            }
                            col0.add(deserializeString())
                        }
                        col0
                    }
                // Same pattern as AdditionalMasterSecurityGroups, with the error message naming
                // AdditionalSlaveSecurityGroups instead.
                ADDITIONALSLAVESECURITYGROUPS_DESCRIPTOR.index -> builder.additionalSlaveSecurityGroups =
                    deserializer.deserializeList(ADDITIONALSLAVESECURITYGROUPS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'AdditionalSlaveSecurityGroups'.")
                            }
                            col0.add(deserializeString())
                        }
                        col0
                    }
                // Plain string keys are read directly; a repeated key overwrites the earlier value
                // held in the builder.
                EC2AVAILABILITYZONE_DESCRIPTOR.index -> builder.ec2AvailabilityZone = deserializeString()
                EC2KEYNAME_DESCRIPTOR.index -> builder.ec2KeyName = deserializeString()
                EC2SUBNETID_DESCRIPTOR.index -> builder.ec2SubnetId = deserializeString()
                EMRMANAGEDMASTERSECURITYGROUP_DESCRIPTOR.index -> builder.emrManagedMasterSecurityGroup = deserializeString()
                EMRMANAGEDSLAVESECURITYGROUP_DESCRIPTOR.index -> builder.emrManagedSlaveSecurityGroup = deserializeString()
                IAMINSTANCEPROFILE_DESCRIPTOR.index -> builder.iamInstanceProfile = deserializeString()
                // RequestedEc2AvailabilityZones and the subnet list below follow the same
                // null-rejecting array pattern, each with its own message.
                REQUESTEDEC2AVAILABILITYZONES_DESCRIPTOR.index -> builder.requestedEc2AvailabilityZones =
                    deserializer.deserializeList(REQUESTEDEC2AVAILABILITYZONES_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'RequestedEc2AvailabilityZones'.")
                            }
                            col0.add(deserializeString())
                        }
                        col0
                    }
                REQUESTEDEC2SUBNETIDS_DESCRIPTOR.index -> builder.requestedEc2SubnetIds =
                    deserializer.deserializeList(REQUESTEDEC2SUBNETIDS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'RequestedEc2SubnetIds'.")
                            }
                            col0.add(deserializeString())
                        }
                        col0
                    }
                SERVICEACCESSSECURITYGROUP_DESCRIPTOR.index -> builder.serviceAccessSecurityGroup = deserializeString()
                // null means the object is finished. Unmatched indices are skipped, so extra keys
                // in a response do not fail the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is built only after the whole object has been consumed, so keys may arrive in
    // any order.
    builder.correctErrors()
    return builder.build()
}

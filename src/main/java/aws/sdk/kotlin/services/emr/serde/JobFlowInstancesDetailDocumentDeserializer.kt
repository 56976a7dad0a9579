/*
 * Parses a JobFlowInstancesDetail object with fourteen known keys: strings, integers, booleans, a
 * list of InstanceGroupDetail objects and a nested Placement object. Scalars are read directly in
 * the dispatch loop. The two nested shapes are handed to their own document deserializers, which
 * read from the same deserializer at its current position and return a built value. Unknown keys
 * are skipped, missing keys leave their builder property unset, and the builder is finalized once
 * the outer object ends.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.InstanceGroupDetail
import aws.sdk.kotlin.services.emr.model.JobFlowInstancesDetail
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeJobFlowInstancesDetailDocument(deserializer: Deserializer): JobFlowInstancesDetail {
    val builder = JobFlowInstancesDetail.Builder()
    val EC2KEYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Ec2KeyName"))
    val EC2SUBNETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Ec2SubnetId"))
    val HADOOPVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HadoopVersion"))
    val INSTANCECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("InstanceCount"))
    val INSTANCEGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("InstanceGroups"))
    val KEEPJOBFLOWALIVEWHENNOSTEPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("KeepJobFlowAliveWhenNoSteps"))
    val MASTERINSTANCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MasterInstanceId"))
    val MASTERINSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MasterInstanceType"))
    val MASTERPUBLICDNSNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MasterPublicDnsName"))
    val NORMALIZEDINSTANCEHOURS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("NormalizedInstanceHours"))
    val PLACEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Placement"))
    val SLAVEINSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SlaveInstanceType"))
    val TERMINATIONPROTECTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("TerminationProtected"))
    val UNHEALTHYNODEREPLACEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("UnhealthyNodeReplacement"))
    // Registration order here fixes each descriptor's index, and every descriptor used in the loop
    // must appear in this block. Adding a key means adding both a descriptor here and a branch in
    // the loop below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EC2KEYNAME_DESCRIPTOR)
        field(EC2SUBNETID_DESCRIPTOR)
        field(HADOOPVERSION_DESCRIPTOR)
        field(INSTANCECOUNT_DESCRIPTOR)
        field(INSTANCEGROUPS_DESCRIPTOR)
        field(KEEPJOBFLOWALIVEWHENNOSTEPS_DESCRIPTOR)
        field(MASTERINSTANCEID_DESCRIPTOR)
        field(MASTERINSTANCETYPE_DESCRIPTOR)
        field(MASTERPUBLICDNSNAME_DESCRIPTOR)
        field(NORMALIZEDINSTANCEHOURS_DESCRIPTOR)
        field(PLACEMENT_DESCRIPTOR)
        field(SLAVEINSTANCETYPE_DESCRIPTOR)
        field(TERMINATIONPROTECTED_DESCRIPTOR)
        field(UNHEALTHYNODEREPLACEMENT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                EC2KEYNAME_DESCRIPTOR.index -> builder.ec2KeyName = deserializeString()
                EC2SUBNETID_DESCRIPTOR.index -> builder.ec2SubnetId = deserializeString()
                HADOOPVERSION_DESCRIPTOR.index -> builder.hadoopVersion = deserializeString()
                // Counts are read as Int with no range check in this function.
                INSTANCECOUNT_DESCRIPTOR.index -> builder.instanceCount = deserializeInt()
                // The list is read element by element. Each element is a whole object, so the
                // element loop delegates to deserializeInstanceGroupDetailDocument rather than
                // reading a scalar.
                INSTANCEGROUPS_DESCRIPTOR.index -> builder.instanceGroups = deserializer.deserializeList(INSTANCEGROUPS_DESCRIPTOR) {
                    val col0 = mutableListOf<InstanceGroupDetail>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            // The outer deserializer is passed in, not a child reader. The nested
                            // call consumes the element's object from the current stream position
                            // before hasNextElement is checked again.
                            deserializeInstanceGroupDetailDocument(deserializer)
                        } else {
                            // A null entry in InstanceGroups aborts the whole parse, while an
                            // empty array still yields an empty list.
                            throw DeserializationException("Invalid server response, missing required field from 'InstanceGroups'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                KEEPJOBFLOWALIVEWHENNOSTEPS_DESCRIPTOR.index -> builder.keepJobFlowAliveWhenNoSteps = deserializeBoolean()
                MASTERINSTANCEID_DESCRIPTOR.index -> builder.masterInstanceId = deserializeString()
                MASTERINSTANCETYPE_DESCRIPTOR.index -> builder.masterInstanceType = deserializeString()
                MASTERPUBLICDNSNAME_DESCRIPTOR.index -> builder.masterPublicDnsName = deserializeString()
                NORMALIZEDINSTANCEHOURS_DESCRIPTOR.index -> builder.normalizedInstanceHours = deserializeInt()
                // Placement is a nested object parsed by its own document deserializer from the
                // same stream position.
                PLACEMENT_DESCRIPTOR.index -> builder.placement = deserializePlacementTypeDocument(deserializer)
                SLAVEINSTANCETYPE_DESCRIPTOR.index -> builder.slaveInstanceType = deserializeString()
                TERMINATIONPROTECTED_DESCRIPTOR.index -> builder.terminationProtected = deserializeBoolean()
                // Booleans map straight onto the builder; an absent key leaves the property unset
                // rather than false.
                UNHEALTHYNODEREPLACEMENT_DESCRIPTOR.index -> builder.unhealthyNodeReplacement = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

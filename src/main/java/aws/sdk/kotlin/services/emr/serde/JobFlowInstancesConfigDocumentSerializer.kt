/*
 * Writes a JobFlowInstancesConfig as one JSON object through a smithy Serializer. It builds a
 * field descriptor for each of the eighteen JSON member names and registers them all in an object
 * descriptor. It then opens a struct and emits only the members whose values are non-null. Scalars
 * go straight to field, lists are written element by element inside listField, and nested
 * structures are passed to their own document serializers (instance group, instance fleet and
 * placement).
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.JobFlowInstancesConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The descriptors are local values, so every call builds them again before anything is written.
 */
fun serializeJobFlowInstancesConfigDocument(serializer: Serializer, input: JobFlowInstancesConfig) {
    // Each descriptor pairs a SerialKind with the exact JSON key: List for arrays, Struct for
    // Placement, and String, Integer or Boolean for scalars. Changing a JsonSerialName string
    // changes the key sent on the wire.
    val ADDITIONALMASTERSECURITYGROUPS_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.List, JsonSerialName("AdditionalMasterSecurityGroups"))
    val ADDITIONALSLAVESECURITYGROUPS_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.List, JsonSerialName("AdditionalSlaveSecurityGroups"))
    val EC2KEYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Ec2KeyName"))
    val EC2SUBNETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Ec2SubnetId"))
    val EC2SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Ec2SubnetIds"))
    val EMRMANAGEDMASTERSECURITYGROUP_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, JsonSerialName("EmrManagedMasterSecurityGroup"))
    val EMRMANAGEDSLAVESECURITYGROUP_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, JsonSerialName("EmrManagedSlaveSecurityGroup"))
    val HADOOPVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("HadoopVersion"))
    val INSTANCECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("InstanceCount"))
    val INSTANCEFLEETS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("InstanceFleets"))
    val INSTANCEGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("InstanceGroups"))
    val KEEPJOBFLOWALIVEWHENNOSTEPS_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("KeepJobFlowAliveWhenNoSteps"))
    val MASTERINSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MasterInstanceType"))
    val PLACEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Placement"))
    val SERVICEACCESSSECURITYGROUP_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceAccessSecurityGroup"))
    val SLAVEINSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SlaveInstanceType"))
    val TERMINATIONPROTECTED_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("TerminationProtected"))
    val UNHEALTHYNODEREPLACEMENT_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("UnhealthyNodeReplacement"))
    // The object descriptor registers the fields alphabetically. The order keys appear in the
    // output comes from the serializeStruct block below, not from this list.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALMASTERSECURITYGROUPS_DESCRIPTOR)
        field(ADDITIONALSLAVESECURITYGROUPS_DESCRIPTOR)
        field(EC2KEYNAME_DESCRIPTOR)
        field(EC2SUBNETID_DESCRIPTOR)
        field(EC2SUBNETIDS_DESCRIPTOR)
        field(EMRMANAGEDMASTERSECURITYGROUP_DESCRIPTOR)
        field(EMRMANAGEDSLAVESECURITYGROUP_DESCRIPTOR)
        field(HADOOPVERSION_DESCRIPTOR)
        field(INSTANCECOUNT_DESCRIPTOR)
        field(INSTANCEFLEETS_DESCRIPTOR)
        field(INSTANCEGROUPS_DESCRIPTOR)
        field(KEEPJOBFLOWALIVEWHENNOSTEPS_DESCRIPTOR)
        field(MASTERINSTANCETYPE_DESCRIPTOR)
        field(PLACEMENT_DESCRIPTOR)
        field(SERVICEACCESSSECURITYGROUP_DESCRIPTOR)
        field(SLAVEINSTANCETYPE_DESCRIPTOR)
        field(TERMINATIONPROTECTED_DESCRIPTOR)
        field(UNHEALTHYNODEREPLACEMENT_DESCRIPTOR)
    }
    // A null member is skipped entirely, so it produces no key rather than a JSON null. For
    // example, an input with only instanceCount = 3 yields {"InstanceCount":3}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.masterInstanceType?.let { field(MASTERINSTANCETYPE_DESCRIPTOR, it) }
        input.slaveInstanceType?.let { field(SLAVEINSTANCETYPE_DESCRIPTOR, it) }
        input.instanceCount?.let { field(INSTANCECOUNT_DESCRIPTOR, it) }
        // Lists use an explicit null check instead of let. A non-null but empty list still writes
        // its key with an empty array, such as "InstanceGroups":[].
        if (input.instanceGroups != null) {
            listField(INSTANCEGROUPS_DESCRIPTOR) {
                for (el0 in input.instanceGroups) {
                    // asSdkSerializable binds each element to
                    // serializeInstanceGroupConfigDocument, so every group becomes a nested object
                    // inside the array.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeInstanceGroupConfigDocument))
                }
            }
        }
        if (input.instanceFleets != null) {
            listField(INSTANCEFLEETS_DESCRIPTOR) {
                for (el0 in input.instanceFleets) {
                    // Fleets follow the same pattern as groups, each delegated to
                    // serializeInstanceFleetConfigDocument.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeInstanceFleetConfigDocument))
                }
            }
        }
        input.ec2KeyName?.let { field(EC2KEYNAME_DESCRIPTOR, it) }
        // Placement is a Struct field, so its contents are written by
        // serializePlacementTypeDocument as a nested object under "Placement".
        input.placement?.let { field(PLACEMENT_DESCRIPTOR, it, ::serializePlacementTypeDocument) }
        // For Boolean members only null is omitted. An explicit false is non-null and is written
        // as false.
        input.keepJobFlowAliveWhenNoSteps?.let { field(KEEPJOBFLOWALIVEWHENNOSTEPS_DESCRIPTOR, it) }
        input.terminationProtected?.let { field(TERMINATIONPROTECTED_DESCRIPTOR, it) }
        input.unhealthyNodeReplacement?.let { field(UNHEALTHYNODEREPLACEMENT_DESCRIPTOR, it) }
        input.hadoopVersion?.let { field(HADOOPVERSION_DESCRIPTOR, it) }
        input.ec2SubnetId?.let { field(EC2SUBNETID_DESCRIPTOR, it) }
        // Subnet ids are plain strings, so each element is written directly with serializeString
        // rather than through a nested serializer.
        if (input.ec2SubnetIds != null) {
            listField(EC2SUBNETIDS_DESCRIPTOR) {
                for (el0 in input.ec2SubnetIds) {
                    serializeString(el0)
                }
            }
        }
        input.emrManagedMasterSecurityGroup?.let {
            field(
                EMRMANAGEDMASTERSECURITYGROUP_DESCRIPTOR,
                it
            )
        }
        input.emrManagedSlaveSecurityGroup?.let { field(EMRMANAGEDSLAVESECURITYGROUP_DESCRIPTOR, it) }
        input.serviceAccessSecurityGroup?.let { field(SERVICEACCESSSECURITYGROUP_DESCRIPTOR, it) }
        // Both additional security group lists are string arrays. Each is handled like
        // Ec2SubnetIds, with its own null check, so either list can be present without the other.
        if (input.additionalMasterSecurityGroups != null) {
            listField(ADDITIONALMASTERSECURITYGROUPS_DESCRIPTOR) {
                for (el0 in input.additionalMasterSecurityGroups) {
                    serializeString(el0)
                }
            }
        }
        if (input.additionalSlaveSecurityGroups != null) {
            listField(ADDITIONALSLAVESECURITYGROUPS_DESCRIPTOR) {
                for (el0 in input.additionalSlaveSecurityGroups) {
                    serializeString(el0)
                }
            }
        }
    }
}

/*
 * Reads one JSON object into an EMR `Cluster` using the smithy-kotlin descriptor-driven
 * deserializer. Local field descriptors pair each JSON key with the kind of value expected there,
 * and are registered in one object descriptor. The struct loop then dispatches on the index
 * `findNextFieldIndex` returns for each key, writing the value into a `Cluster.Builder`. Nested
 * structures and list elements are handed to sibling `deserialize*Document` functions that read
 * from the same `deserializer`, so all of them share one stream position and each call must
 * consume exactly one value. After the object closes, `correctErrors` runs on the builder and the
 * result of `build` is returned.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.Application
import aws.sdk.kotlin.services.emr.model.Cluster
import aws.sdk.kotlin.services.emr.model.Configuration
import aws.sdk.kotlin.services.emr.model.InstanceCollectionType
import aws.sdk.kotlin.services.emr.model.PlacementGroupConfig
import aws.sdk.kotlin.services.emr.model.RepoUpgradeOnBoot
import aws.sdk.kotlin.services.emr.model.ScaleDownBehavior
import aws.sdk.kotlin.services.emr.model.Tag
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Expects `deserializer` to be positioned at a JSON object and returns a `Cluster` built from it.
 * Any key missing from the object leaves the matching builder property unset rather than failing,
 * since no branch here checks for absent fields.
 */
fun deserializeClusterDocument(deserializer: Deserializer): Cluster {
    val builder = Cluster.Builder()
    // Descriptors are created fresh on every call. `SerialKind` tells the deserializer what token
    // to expect. `JsonSerialName` is the key text matched in the JSON object, so `"Applications"`
    // routes to the branch that compares against `APPLICATIONS_DESCRIPTOR.index`.
    val APPLICATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Applications"))
    val AUTOSCALINGROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AutoScalingRole"))
    val AUTOTERMINATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AutoTerminate"))
    val CLUSTERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClusterArn"))
    val CONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Configurations"))
    val CUSTOMAMIID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CustomAmiId"))
    val EBSROOTVOLUMEIOPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("EbsRootVolumeIops"))
    val EBSROOTVOLUMESIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("EbsRootVolumeSize"))
    val EBSROOTVOLUMETHROUGHPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("EbsRootVolumeThroughput"))
    val EC2INSTANCEATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Ec2InstanceAttributes"))
    val EXTENDEDSUPPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ExtendedSupport"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Id"))
    // `Enum` kind fields are still read as plain strings in the loop below and converted
    // afterwards by the enum type's `fromValue`.
    val INSTANCECOLLECTIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("InstanceCollectionType"))
    val KERBEROSATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("KerberosAttributes"))
    val LOGENCRYPTIONKMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LogEncryptionKmsKeyId"))
    val LOGURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LogUri"))
    val MASTERPUBLICDNSNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MasterPublicDnsName"))
    val MONITORINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MonitoringConfiguration"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val NORMALIZEDINSTANCEHOURS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("NormalizedInstanceHours"))
    val OSRELEASELABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OSReleaseLabel"))
    val OUTPOSTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OutpostArn"))
    val PLACEMENTGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("PlacementGroups"))
    val RELEASELABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ReleaseLabel"))
    val REPOUPGRADEONBOOT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("RepoUpgradeOnBoot"))
    val REQUESTEDAMIVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RequestedAmiVersion"))
    val RUNNINGAMIVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RunningAmiVersion"))
    val SCALEDOWNBEHAVIOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ScaleDownBehavior"))
    val SECURITYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecurityConfiguration"))
    val SERVICEROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServiceRole"))
    val SESSIONENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("SessionEnabled"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Status"))
    val STEPCONCURRENCYLEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("StepConcurrencyLevel"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val TERMINATIONPROTECTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("TerminationProtected"))
    val UNHEALTHYNODEREPLACEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("UnhealthyNodeReplacement"))
    val VISIBLETOALLUSERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("VisibleToAllUsers"))
    // Each `field` call registers a descriptor with the object descriptor, which is what gives it
    // the index compared in the `when`. A descriptor left out of this block could never be
    // reported by `findNextFieldIndex`, so its key would be skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONS_DESCRIPTOR)
        field(AUTOSCALINGROLE_DESCRIPTOR)
        field(AUTOTERMINATE_DESCRIPTOR)
        field(CLUSTERARN_DESCRIPTOR)
        field(CONFIGURATIONS_DESCRIPTOR)
        field(CUSTOMAMIID_DESCRIPTOR)
        field(EBSROOTVOLUMEIOPS_DESCRIPTOR)
        field(EBSROOTVOLUMESIZE_DESCRIPTOR)
        field(EBSROOTVOLUMETHROUGHPUT_DESCRIPTOR)
        field(EC2INSTANCEATTRIBUTES_DESCRIPTOR)
        field(EXTENDEDSUPPORT_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(INSTANCECOLLECTIONTYPE_DESCRIPTOR)
        field(KERBEROSATTRIBUTES_DESCRIPTOR)
        field(LOGENCRYPTIONKMSKEYID_DESCRIPTOR)
        field(LOGURI_DESCRIPTOR)
        field(MASTERPUBLICDNSNAME_DESCRIPTOR)
        field(MONITORINGCONFIGURATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(NORMALIZEDINSTANCEHOURS_DESCRIPTOR)
        field(OSRELEASELABEL_DESCRIPTOR)
        field(OUTPOSTARN_DESCRIPTOR)
        field(PLACEMENTGROUPS_DESCRIPTOR)
        field(RELEASELABEL_DESCRIPTOR)
        field(REPOUPGRADEONBOOT_DESCRIPTOR)
        field(REQUESTEDAMIVERSION_DESCRIPTOR)
        field(RUNNINGAMIVERSION_DESCRIPTOR)
        field(SCALEDOWNBEHAVIOR_DESCRIPTOR)
        field(SECURITYCONFIGURATION_DESCRIPTOR)
        field(SERVICEROLE_DESCRIPTOR)
        field(SESSIONENABLED_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STEPCONCURRENCYLEVEL_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TERMINATIONPROTECTED_DESCRIPTOR)
        field(UNHEALTHYNODEREPLACEMENT_DESCRIPTOR)
        field(VISIBLETOALLUSERS_DESCRIPTOR)
    }

    // `deserializeStruct` opens the object and runs the block with a field iterator as receiver.
    // `findNextFieldIndex`, `deserializeString` and the other unqualified reads come from that
    // iterator and read the value belonging to the current key.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Yields the index of the next registered key, `null` once the object has no more
            // keys, or some other value for a key not registered above.
            when (findNextFieldIndex()) {
                APPLICATIONS_DESCRIPTOR.index -> {
                    // A new list is made each time the key is seen. If a response repeated
                    // `"Applications"`, the second list would replace the first instead of being
                    // merged into it.
                    val col0 = mutableListOf<Application>()
                    deserializer.deserializeList(APPLICATIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A `null` entry is rejected rather than stored. An array like
                            // `[{...}, null]` fails the whole cluster read with this exception,
                            // and nothing is returned for the partly built object.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Applications'.")
                            // Delegates one array element to the `Application` reader on the same
                            // `deserializer`. That reader must consume the whole element so that
                            // `hasNextElement` sees the next one.
                            val el0 = deserializeApplicationDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    // An empty JSON array still assigns an empty list, which stays distinguishable
                    // from the unset value left when the key is absent.
                    builder.applications = col0
                }
                // Scalar keys assign straight into the builder. A repeated key simply overwrites,
                // so the last occurrence wins.
                AUTOSCALINGROLE_DESCRIPTOR.index -> builder.autoScalingRole = deserializeString()
                AUTOTERMINATE_DESCRIPTOR.index -> builder.autoTerminate = deserializeBoolean()
                CLUSTERARN_DESCRIPTOR.index -> builder.clusterArn = deserializeString()
                CONFIGURATIONS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<Configuration>()
                    deserializer.deserializeList(CONFIGURATIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Applies the same null-element rule as `Applications`; a `null`
                            // inside `"Configurations"` aborts the read.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Configurations'.")
                            val el0 = deserializeConfigurationDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    builder.configurations = col0
                }
                CUSTOMAMIID_DESCRIPTOR.index -> builder.customAmiId = deserializeString()
                // The three EBS root volume fields and the other `Integer` kinds are read with
                // `deserializeInt`, so the builder receives `Int` values.
                EBSROOTVOLUMEIOPS_DESCRIPTOR.index -> builder.ebsRootVolumeIops = deserializeInt()
                EBSROOTVOLUMESIZE_DESCRIPTOR.index -> builder.ebsRootVolumeSize = deserializeInt()
                EBSROOTVOLUMETHROUGHPUT_DESCRIPTOR.index -> builder.ebsRootVolumeThroughput = deserializeInt()
                // Nested object fields are read by their own document functions, which consume the
                // entire sub-object before control returns to this loop.
                EC2INSTANCEATTRIBUTES_DESCRIPTOR.index -> builder.ec2InstanceAttributes = deserializeEc2InstanceAttributesDocument(deserializer)
                EXTENDEDSUPPORT_DESCRIPTOR.index -> builder.extendedSupport = deserializeBoolean()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // The raw string is passed to `InstanceCollectionType.fromValue`. What happens for
                // a value that the enum does not list depends on that function.
                INSTANCECOLLECTIONTYPE_DESCRIPTOR.index -> builder.instanceCollectionType = InstanceCollectionType.fromValue(deserializeString())
                KERBEROSATTRIBUTES_DESCRIPTOR.index -> builder.kerberosAttributes = deserializeKerberosAttributesDocument(deserializer)
                LOGENCRYPTIONKMSKEYID_DESCRIPTOR.index -> builder.logEncryptionKmsKeyId = deserializeString()
                LOGURI_DESCRIPTOR.index -> builder.logUri = deserializeString()
                MASTERPUBLICDNSNAME_DESCRIPTOR.index -> builder.masterPublicDnsName = deserializeString()
                MONITORINGCONFIGURATION_DESCRIPTOR.index -> builder.monitoringConfiguration = deserializeMonitoringConfigurationDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                NORMALIZEDINSTANCEHOURS_DESCRIPTOR.index -> builder.normalizedInstanceHours = deserializeInt()
                OSRELEASELABEL_DESCRIPTOR.index -> builder.osReleaseLabel = deserializeString()
                OUTPOSTARN_DESCRIPTOR.index -> builder.outpostArn = deserializeString()
                PLACEMENTGROUPS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<PlacementGroupConfig>()
                    deserializer.deserializeList(PLACEMENTGROUPS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Placement group elements follow the same rule: every element must be
                            // a non-null object.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'PlacementGroups'.")
                            val el0 = deserializePlacementGroupConfigDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    builder.placementGroups = col0
                }
                RELEASELABEL_DESCRIPTOR.index -> builder.releaseLabel = deserializeString()
                // `RepoUpgradeOnBoot` and `ScaleDownBehavior` below are mapped from strings in the
                // same way as `InstanceCollectionType`.
                REPOUPGRADEONBOOT_DESCRIPTOR.index -> builder.repoUpgradeOnBoot = RepoUpgradeOnBoot.fromValue(deserializeString())
                REQUESTEDAMIVERSION_DESCRIPTOR.index -> builder.requestedAmiVersion = deserializeString()
                RUNNINGAMIVERSION_DESCRIPTOR.index -> builder.runningAmiVersion = deserializeString()
                SCALEDOWNBEHAVIOR_DESCRIPTOR.index -> builder.scaleDownBehavior = ScaleDownBehavior.fromValue(deserializeString())
                SECURITYCONFIGURATION_DESCRIPTOR.index -> builder.securityConfiguration = deserializeString()
                SERVICEROLE_DESCRIPTOR.index -> builder.serviceRole = deserializeString()
                SESSIONENABLED_DESCRIPTOR.index -> builder.sessionEnabled = deserializeBoolean()
                // `Status` is a nested structure, so its whole JSON object is handed to
                // `deserializeClusterStatusDocument` rather than read as a scalar.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeClusterStatusDocument(deserializer)
                STEPCONCURRENCYLEVEL_DESCRIPTOR.index -> builder.stepConcurrencyLevel = deserializeInt()
                TAGS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<Tag>()
                    deserializer.deserializeList(TAGS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A `null` inside `"Tags"` also aborts the read, so one bad tag entry
                            // prevents the cluster from being returned at all.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'Tags'.")
                            val el0 = deserializeTagDocument(deserializer)
                            col0.add(el0)
                        }
                    }
                    // Tags end up as a list in response order, with each element built by
                    // `deserializeTagDocument`.
                    builder.tags = col0
                }
                TERMINATIONPROTECTED_DESCRIPTOR.index -> builder.terminationProtected = deserializeBoolean()
                UNHEALTHYNODEREPLACEMENT_DESCRIPTOR.index -> builder.unhealthyNodeReplacement = deserializeBoolean()
                VISIBLETOALLUSERS_DESCRIPTOR.index -> builder.visibleToAllUsers = deserializeBoolean()
                // `null` means the object is exhausted, and the labelled break leaves the `while
                // (true)` loop. Any other unmatched index falls to the branch below, which skips
                // the value so the stream stays aligned with the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs only after the object has been fully read, so it sees every property the loop assigned
    // before `build` is called.
    builder.correctErrors()
    // Returns the built cluster. No other state is kept, so each call starts from an empty
    // `Cluster.Builder`.
    return builder.build()
}

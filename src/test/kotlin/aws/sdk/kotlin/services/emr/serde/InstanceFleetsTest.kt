/*
 * Checks the instance fleet operations at the JSON level. addInstanceFleet serializes a deeply
 * nested fleet config and compares it as one exact string. listInstanceFleets reads a deeply
 * nested reply and checks every level, from status and timeline to launch, resize and EBS volume
 * settings.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.AddInstanceFleetRequest
import aws.sdk.kotlin.services.emr.model.Configuration
import aws.sdk.kotlin.services.emr.model.EbsBlockDeviceConfig
import aws.sdk.kotlin.services.emr.model.EbsConfiguration
import aws.sdk.kotlin.services.emr.model.InstanceFleetConfig
import aws.sdk.kotlin.services.emr.model.InstanceFleetProvisioningSpecifications
import aws.sdk.kotlin.services.emr.model.InstanceFleetResizingSpecifications
import aws.sdk.kotlin.services.emr.model.InstanceFleetState
import aws.sdk.kotlin.services.emr.model.InstanceFleetStateChangeReasonCode
import aws.sdk.kotlin.services.emr.model.InstanceFleetType
import aws.sdk.kotlin.services.emr.model.InstanceTypeConfig
import aws.sdk.kotlin.services.emr.model.ListInstanceFleetsRequest
import aws.sdk.kotlin.services.emr.model.OnDemandCapacityReservationOptions
import aws.sdk.kotlin.services.emr.model.OnDemandCapacityReservationPreference
import aws.sdk.kotlin.services.emr.model.OnDemandCapacityReservationUsageStrategy
import aws.sdk.kotlin.services.emr.model.OnDemandProvisioningAllocationStrategy
import aws.sdk.kotlin.services.emr.model.OnDemandProvisioningSpecification
import aws.sdk.kotlin.services.emr.model.OnDemandResizingSpecification
import aws.sdk.kotlin.services.emr.model.SpotProvisioningAllocationStrategy
import aws.sdk.kotlin.services.emr.model.SpotProvisioningSpecification
import aws.sdk.kotlin.services.emr.model.SpotProvisioningTimeoutAction
import aws.sdk.kotlin.services.emr.model.SpotResizingSpecification
import aws.sdk.kotlin.services.emr.model.VolumeSpecification
import kotlin.test.Test
import kotlin.test.assertEquals

class InstanceFleetsTest {
    @Test
    fun addInstanceFleet() {
        // The request nests fleet, instance type, EBS, launch and resize configuration several
        // levels deep, so a mismatch anywhere changes the whole expected string.
        val body = AddInstanceFleetOperationSerializer().body(AddInstanceFleetRequest {
            clusterId = "j-1"
            instanceFleet = InstanceFleetConfig {
                name = "core"
                // InstanceFleetType.Core is expected as "CORE" in the body.
                instanceFleetType = InstanceFleetType.Core
                targetOnDemandCapacity = 2
                targetSpotCapacity = 4
                instanceTypeConfigs = listOf(InstanceTypeConfig {
                    instanceType = "m5.xlarge"
                    weightedCapacity = 2
                    // This is a Double percentage, and 50.5 is expected verbatim as 50.5 in the
                    // body.
                    bidPriceAsPercentageOfOnDemandPrice = 50.5
                    ebsConfiguration = EbsConfiguration {
                        ebsBlockDeviceConfigs = listOf(EbsBlockDeviceConfig {
                            // serializeVolumeSpecificationDocument writes these in VolumeType,
                            // Iops, SizeInGB, Throughput order, which matches the expected body
                            // below whatever order they are assigned in here.
                            volumeSpecification = VolumeSpecification { volumeType = "gp3"; iops = 3000; sizeInGb = 100; throughput = 125 }
                            volumesPerInstance = 2
                        })
                        ebsOptimized = true
                    }
                    // Configurations nest a properties map, so {"a":"b"} appears as an inner JSON
                    // object, not as a list of pairs.
                    configurations = listOf(Configuration { classification = "spark"; properties = mapOf("a" to "b") })
                })
                launchSpecifications = InstanceFleetProvisioningSpecifications {
                    spotSpecification = SpotProvisioningSpecification {
                        timeoutDurationMinutes = 20
                        // Enum wire strings differ in style: SwitchToOnDemand is written as
                        // "SWITCH_TO_ON_DEMAND", while CapacityOptimized is written as
                        // "capacity-optimized".
                        timeoutAction = SpotProvisioningTimeoutAction.SwitchToOnDemand
                        allocationStrategy = SpotProvisioningAllocationStrategy.CapacityOptimized
                    }
                    onDemandSpecification = OnDemandProvisioningSpecification {
                        // LowestPrice goes out as "lowest-price".
                        allocationStrategy = OnDemandProvisioningAllocationStrategy.LowestPrice
                        capacityReservationOptions = OnDemandCapacityReservationOptions {
                            // UseCapacityReservationsFirst and Open are expected as
                            // "use-capacity-reservations-first" and "open".
                            usageStrategy = OnDemandCapacityReservationUsageStrategy.UseCapacityReservationsFirst
                            capacityReservationPreference = OnDemandCapacityReservationPreference.Open
                        }
                    }
                }
                resizeSpecifications = InstanceFleetResizingSpecifications {
                    // Each resize specification sets only a timeout, so TimeoutDurationMinutes is
                    // the only key inside it in the body.
                    spotResizeSpecification = SpotResizingSpecification { timeoutDurationMinutes = 30 }
                    onDemandResizeSpecification = OnDemandResizingSpecification { timeoutDurationMinutes = 10 }
                }
                context = "ctx"
            }
        })
        // Keys inside InstanceFleet follow the serializer's order; for example, Name comes before
        // InstanceFleetType and Context comes last. Unset properties produce no keys at all.
        assertEquals("""{"ClusterId":"j-1","InstanceFleet":{"Name":"core","InstanceFleetType":"CORE","TargetOnDemandCapacity":2,"TargetSpotCapacity":4,""" +
            """"InstanceTypeConfigs":[{"InstanceType":"m5.xlarge","WeightedCapacity":2,"BidPriceAsPercentageOfOnDemandPrice":50.5,""" +
            """"EbsConfiguration":{"EbsBlockDeviceConfigs":[{"VolumeSpecification":{"VolumeType":"gp3","Iops":3000,"SizeInGB":100,"Throughput":125},"VolumesPerInstance":2}],"EbsOptimized":true},""" +
            """"Configurations":[{"Classification":"spark","Properties":{"a":"b"}}]}],""" +
            """"LaunchSpecifications":{"SpotSpecification":{"TimeoutDurationMinutes":20,"TimeoutAction":"SWITCH_TO_ON_DEMAND","AllocationStrategy":"capacity-optimized"},""" +
            """"OnDemandSpecification":{"AllocationStrategy":"lowest-price","CapacityReservationOptions":{"UsageStrategy":"use-capacity-reservations-first","CapacityReservationPreference":"open"}}},""" +
            """"ResizeSpecifications":{"SpotResizeSpecification":{"TimeoutDurationMinutes":30},"OnDemandResizeSpecification":{"TimeoutDurationMinutes":10}},"Context":"ctx"}}""", body)

        // The reply echoes ClusterId and adds InstanceFleetId and ClusterArn, and the three are
        // compared together as a list.
        val response = AddInstanceFleetOperationDeserializer().reply("""{"ClusterId":"j-1","InstanceFleetId":"if-1","ClusterArn":"arn:c"}""")
        assertEquals(listOf("j-1", "if-1", "arn:c"), listOf(response.clusterId, response.instanceFleetId, response.clusterArn))
    }

    @Test
    fun listInstanceFleets() {
        val body = ListInstanceFleetsOperationSerializer().body(ListInstanceFleetsRequest { clusterId = "j-1"; marker = "m0" })
        assertEquals("""{"ClusterId":"j-1","Marker":"m0"}""", body)

        // The reply fills every level. It includes BidPrice as the string "0.1" next to the
        // numeric BidPriceAsPercentageOfOnDemandPrice and Priority, and BlockDurationMinutes in
        // the spot specification.
        val response = ListInstanceFleetsOperationDeserializer().reply("""{"InstanceFleets":[{"Id":"if-1","Name":"core","InstanceFleetType":"CORE",
            "TargetOnDemandCapacity":2,"TargetSpotCapacity":4,"ProvisionedOnDemandCapacity":1,"ProvisionedSpotCapacity":3,"Context":"ctx",
            "Status":{"State":"RESIZING","StateChangeReason":{"Code":"INSTANCE_FAILURE","Message":"lost"},
              "Timeline":{"CreationDateTime":1700000000.5,"ReadyDateTime":1700000100,"EndDateTime":1700000200}},
            "InstanceTypeSpecifications":[{"InstanceType":"m5.xlarge","WeightedCapacity":2,"BidPrice":"0.1","BidPriceAsPercentageOfOnDemandPrice":50.5,
              "CustomAmiId":"ami-1","Priority":1.0,"EbsOptimized":true,"Configurations":[{"Classification":"spark","Properties":{"a":"b"}}],
              "EbsBlockDevices":[{"Device":"/dev/sdb","VolumeSpecification":{"VolumeType":"gp3","Iops":3000,"SizeInGB":100,"Throughput":125}}]}],
            "LaunchSpecifications":{"SpotSpecification":{"TimeoutDurationMinutes":20,"TimeoutAction":"TERMINATE_CLUSTER","AllocationStrategy":"diversified","BlockDurationMinutes":60},
              "OnDemandSpecification":{"AllocationStrategy":"prioritized","CapacityReservationOptions":{"UsageStrategy":"use-capacity-reservations-first",
                "CapacityReservationPreference":"none","CapacityReservationResourceGroupArn":"arn:g"}}},
            "ResizeSpecifications":{"SpotResizeSpecification":{"TimeoutDurationMinutes":30,"AllocationStrategy":"lowest-price"},
              "OnDemandResizeSpecification":{"TimeoutDurationMinutes":10,"AllocationStrategy":"lowest-price"}}}],"Marker":"m1"}""")
        // single() fails the test unless the reply yields exactly one fleet.
        val fleet = response.instanceFleets!!.single()
        assertEquals(listOf("if-1", "core", "ctx"), listOf(fleet.id, fleet.name, fleet.context))
        assertEquals(InstanceFleetType.Core, fleet.instanceFleetType)
        // Target and provisioned capacities are compared in one list: 2, 4, 1, 3.
        assertEquals(listOf(2, 4, 1, 3), listOf(fleet.targetOnDemandCapacity, fleet.targetSpotCapacity, fleet.provisionedOnDemandCapacity, fleet.provisionedSpotCapacity))
        val status = fleet.status!!
        // "RESIZING" and "INSTANCE_FAILURE" map to InstanceFleetState.Resizing and
        // InstanceFleetStateChangeReasonCode.InstanceFailure.
        assertEquals(InstanceFleetState.Resizing, status.state)
        assertEquals(InstanceFleetStateChangeReasonCode.InstanceFailure, status.stateChangeReason?.code)
        assertEquals("lost", status.stateChangeReason?.message)
        // Of the timeline values, 1700000000.5 gives 500_000_000 nanoseconds past 1700000000, and
        // the two whole-second values carry no fraction.
        assertEquals(listOf(instant(1700000000, 500_000_000), instant(1700000100), instant(1700000200)),
            listOf(status.timeline?.creationDateTime, status.timeline?.readyDateTime, status.timeline?.endDateTime))
        val type = fleet.instanceTypeSpecifications!!.single()
        // BidPrice stays the string "0.1", while the percentage and Priority come back as the
        // Doubles 50.5 and 1.0.
        assertEquals(listOf("m5.xlarge", "0.1", "ami-1"), listOf(type.instanceType, type.bidPrice, type.customAmiId))
        assertEquals(listOf(50.5, 1.0), listOf(type.bidPriceAsPercentageOfOnDemandPrice, type.priority))
        assertEquals(2, type.weightedCapacity)
        assertEquals(true, type.ebsOptimized)
        // Only the properties map of the single Configuration is compared.
        assertEquals(mapOf("a" to "b"), type.configurations?.single()?.properties)
        // Each EbsBlockDevices entry holds a Device string and a nested VolumeSpecification
        // object, using the same keys the volume serializer writes.
        val device = type.ebsBlockDevices!!.single()
        assertEquals("/dev/sdb", device.device)
        val volume = device.volumeSpecification!!
        // listOf<Any?> lets the String VolumeType and the three Int fields share one list for a
        // single comparison.
        assertEquals(listOf<Any?>("gp3", 3000, 100, 125), listOf(volume.volumeType, volume.iops, volume.sizeInGb, volume.throughput))
        val spot = fleet.launchSpecifications?.spotSpecification!!
        // Upper-case "TERMINATE_CLUSTER" and lower-case "diversified" map to TerminateCluster and
        // Diversified.
        assertEquals(SpotProvisioningTimeoutAction.TerminateCluster, spot.timeoutAction)
        assertEquals(SpotProvisioningAllocationStrategy.Diversified, spot.allocationStrategy)
        // BlockDurationMinutes 60 appears only in the reply; the request test never sets it.
        assertEquals(listOf(20, 60), listOf(spot.timeoutDurationMinutes, spot.blockDurationMinutes))
        val onDemand = fleet.launchSpecifications?.onDemandSpecification!!
        // "prioritized" maps to OnDemandProvisioningAllocationStrategy.Prioritized.
        assertEquals(OnDemandProvisioningAllocationStrategy.Prioritized, onDemand.allocationStrategy)
        val reservation = onDemand.capacityReservationOptions!!
        assertEquals(OnDemandCapacityReservationUsageStrategy.UseCapacityReservationsFirst, reservation.usageStrategy)
        // The lower-case "none" preference maps to OnDemandCapacityReservationPreference.None, and
        // the resource group ARN is read as a plain string.
        assertEquals(OnDemandCapacityReservationPreference.None, reservation.capacityReservationPreference)
        assertEquals("arn:g", reservation.capacityReservationResourceGroupArn)
        val resize = fleet.resizeSpecifications!!
        // The spot resize allocation strategy reuses SpotProvisioningAllocationStrategy, so
        // "lowest-price" maps to LowestPrice there too. The on-demand one does the same with
        // OnDemandProvisioningAllocationStrategy.
        assertEquals(SpotProvisioningAllocationStrategy.LowestPrice, resize.spotResizeSpecification?.allocationStrategy)
        assertEquals(30, resize.spotResizeSpecification?.timeoutDurationMinutes)
        assertEquals(OnDemandProvisioningAllocationStrategy.LowestPrice, resize.onDemandResizeSpecification?.allocationStrategy)
        assertEquals(10, resize.onDemandResizeSpecification?.timeoutDurationMinutes)
        // The top-level Marker follows the InstanceFleets array, so it is read only after all of
        // that nesting has been consumed.
        assertEquals("m1", response.marker)
    }
}

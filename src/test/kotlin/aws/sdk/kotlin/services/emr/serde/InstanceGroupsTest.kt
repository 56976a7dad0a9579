/*
 * Checks how instance-group operations map to and from JSON. A ListInstanceGroups request is
 * turned into a body string by the operation serializer, and canned JSON replies go through the
 * operation deserializers to be compared field by field with the model objects that come out. Each
 * test builds its own serializer or deserializer, so no state is shared and the tests can run in
 * any order. The list test walks one deeply nested group through its status, configurations, EBS
 * devices, shrink policy and auto-scaling policy. A failing case checks that a null list element
 * is refused with a DeserializationException.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.AdjustmentType
import aws.sdk.kotlin.services.emr.model.AutoScalingPolicyState
import aws.sdk.kotlin.services.emr.model.AutoScalingPolicyStateChangeReasonCode
import aws.sdk.kotlin.services.emr.model.ComparisonOperator
import aws.sdk.kotlin.services.emr.model.InstanceGroupState
import aws.sdk.kotlin.services.emr.model.InstanceGroupStateChangeReasonCode
import aws.sdk.kotlin.services.emr.model.InstanceGroupType
import aws.sdk.kotlin.services.emr.model.ListInstanceGroupsRequest
import aws.sdk.kotlin.services.emr.model.MarketType
import aws.sdk.kotlin.services.emr.model.MetricUnit
import aws.sdk.kotlin.services.emr.model.Statistic
import aws.smithy.kotlin.runtime.serde.DeserializationException
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class InstanceGroupsTest {
    @Test
    fun listInstanceGroups() {
        // The body holds only the two members that were set, and it is compared as an exact
        // string. Member order, missing whitespace and the absence of null members are therefore
        // all part of what is checked.
        val body = ListInstanceGroupsOperationSerializer().body(ListInstanceGroupsRequest { clusterId = "j-1"; marker = "m0" })
        assertEquals("""{"ClusterId":"j-1","Marker":"m0"}""", body)

        // The reply covers every nested shape the deserializer must read.
        // LastSuccessfullyAppliedConfigurations is an empty array so that it comes back as an
        // empty list. CreationDateTime carries a fraction, while the other timeline values are
        // whole seconds.
        val reply = """{"Marker":"m1","InstanceGroups":[{"Id":"ig-1","Name":"core","Market":"SPOT","InstanceGroupType":"CORE",
            "BidPrice":"0.5","InstanceType":"m5.xlarge","RequestedInstanceCount":3,"RunningInstanceCount":2,"EbsOptimized":true,
            "Status":{"State":"RESIZING","StateChangeReason":{"Code":"INSTANCE_FAILURE","Message":"lost"},
                "Timeline":{"CreationDateTime":1700000000.5,"ReadyDateTime":1700000100,"EndDateTime":1700000200}},
            "Configurations":[{"Classification":"spark","Properties":{"k":"v"}}],"ConfigurationsVersion":4,
            "LastSuccessfullyAppliedConfigurations":[],"LastSuccessfullyAppliedConfigurationsVersion":3,
            "EbsBlockDevices":[{"Device":"/dev/sdb","VolumeSpecification":{"VolumeType":"gp3","SizeInGB":64,"Iops":3000}}],
            "ShrinkPolicy":{"DecommissionTimeout":60,"InstanceResizePolicy":{"InstancesToTerminate":["i-1"],"InstancesToProtect":["i-2"],"InstanceTerminationTimeout":30}},
            "AutoScalingPolicy":{"Status":{"State":"ATTACHED","StateChangeReason":{"Code":"USER_REQUEST","Message":"ok"}},
                "Constraints":{"MinCapacity":1,"MaxCapacity":5},
                "Rules":[{"Name":"out","Description":"scale out","Action":{"Market":"ON_DEMAND","SimpleScalingPolicyConfiguration":{"AdjustmentType":"CHANGE_IN_CAPACITY","ScalingAdjustment":2,"CoolDown":300}},
                    "Trigger":{"CloudWatchAlarmDefinition":{"ComparisonOperator":"LESS_THAN","EvaluationPeriods":1,"MetricName":"YARNMemoryAvailablePercentage",
                        "Namespace":"AWS/ElasticMapReduce","Period":300,"Statistic":"AVERAGE","Threshold":15.5,"Unit":"PERCENT",
                        "Dimensions":[{"Key":"JobFlowId","Value":"j-1"}]}}}]},
            "CustomAmiId":"ami-1"}]}"""
        // The reply string is read in one call, which returns the whole response model.
        val response = ListInstanceGroupsOperationDeserializer().reply(reply)
        assertEquals("m1", response.marker)
        // single() also asserts that exactly one group was read from the array.
        val group = response.instanceGroups!!.single()
        assertEquals(listOf("ig-1", "core", "0.5", "m5.xlarge", "ami-1"), listOf(group.id, group.name, group.bidPrice, group.instanceType, group.customAmiId))
        // The wire strings SPOT and CORE must map to the matching enum constants, not to an
        // unknown variant.
        assertEquals(MarketType.Spot, group.market)
        assertEquals(InstanceGroupType.Core, group.instanceGroupType)
        // Both counts are compared as Int values, so 3 and 2 must not come back widened to Long.
        assertEquals(listOf(3, 2), listOf(group.requestedInstanceCount, group.runningInstanceCount))
        assertEquals(true, group.ebsOptimized)
        val status = group.status!!
        assertEquals(InstanceGroupState.Resizing, status.state)
        assertEquals(InstanceGroupStateChangeReasonCode.InstanceFailure, status.stateChangeReason?.code)
        assertEquals("lost", status.stateChangeReason?.message)
        // The fractional epoch value 1700000000.5 is expected to equal instant(1700000000,
        // 500_000_000), so the .5 becomes 500_000_000 nanoseconds.
        assertEquals(instant(1700000000, 500_000_000), status.timeline?.creationDateTime)
        // A whole-second value such as 1700000100 is expected with no nanosecond part.
        assertEquals(instant(1700000100), status.timeline?.readyDateTime)
        assertEquals(instant(1700000200), status.timeline?.endDateTime)
        assertEquals("spark", group.configurations!!.single().classification)
        // The nested Properties object is read into a map of strings.
        assertEquals(mapOf("k" to "v"), group.configurations!!.single().properties)
        // The versions are compared as the Long values 4L and 3L, and list equality does not treat
        // an Int 4 as equal to a Long 4. The Kotlin type of these members therefore matters.
        assertEquals(listOf(4L, 3L), listOf(group.configurationsVersion, group.lastSuccessfullyAppliedConfigurationsVersion))
        // The empty array must stay an empty list rather than become null.
        assertEquals(emptyList(), group.lastSuccessfullyAppliedConfigurations)
        val ebs = group.ebsBlockDevices!!.single()
        assertEquals("/dev/sdb", ebs.device)
        // Throughput is absent from the JSON and must read as null. listOf<Any?> lets strings,
        // numbers and null share one expected list.
        assertEquals(listOf<Any?>("gp3", 64, 3000, null), ebs.volumeSpecification!!.let { listOf(it.volumeType, it.sizeInGb, it.iops, it.throughput) })
        val shrink = group.shrinkPolicy!!
        assertEquals(60, shrink.decommissionTimeout)
        // Both string arrays inside InstanceResizePolicy keep their single element.
        assertEquals(listOf("i-1"), shrink.instanceResizePolicy?.instancesToTerminate)
        assertEquals(listOf("i-2"), shrink.instanceResizePolicy?.instancesToProtect)
        assertEquals(30, shrink.instanceResizePolicy?.instanceTerminationTimeout)
        val policy = group.autoScalingPolicy!!
        assertEquals(AutoScalingPolicyState.Attached, policy.status?.state)
        assertEquals(AutoScalingPolicyStateChangeReasonCode.UserRequest, policy.status?.stateChangeReason?.code)
        assertEquals("ok", policy.status?.stateChangeReason?.message)
        // The constraints come from a structure nested inside AutoScalingPolicy.
        assertEquals(listOf(1, 5), listOf(policy.constraints?.minCapacity, policy.constraints?.maxCapacity))
        val rule = policy.rules!!.single()
        assertEquals(listOf("out", "scale out"), listOf(rule.name, rule.description))
        assertEquals(MarketType.OnDemand, rule.action?.market)
        // The action holds the market and a nested simple-policy structure, so both levels are
        // read.
        val simple = rule.action!!.simpleScalingPolicyConfiguration!!
        assertEquals(AdjustmentType.ChangeInCapacity, simple.adjustmentType)
        assertEquals(listOf(2, 300), listOf(simple.scalingAdjustment, simple.coolDown))
        val alarm = rule.trigger!!.cloudWatchAlarmDefinition!!
        assertEquals(ComparisonOperator.LessThan, alarm.comparisonOperator)
        // Period 300 and EvaluationPeriods 1 come from the CloudWatch alarm definition two levels
        // below Trigger.
        assertEquals(listOf(1, 300), listOf(alarm.evaluationPeriods, alarm.period))
        assertEquals(listOf("YARNMemoryAvailablePercentage", "AWS/ElasticMapReduce"), listOf(alarm.metricName, alarm.namespace))
        assertEquals(Statistic.Average, alarm.statistic)
        // Threshold 15.5 is compared as a Double.
        assertEquals(15.5, alarm.threshold)
        assertEquals(MetricUnit.Percent, alarm.unit)
        // Dimensions is a list of Key/Value structures, and the one entry must keep both parts.
        assertEquals(listOf("JobFlowId", "j-1"), alarm.dimensions!!.single().let { listOf(it.key, it.value) })
    }

    @Test
    fun addInstanceGroupsReply() {
        // The AddInstanceGroups reply carries only three top-level members, and the id array must
        // keep its order ig-1, ig-2.
        val response = AddInstanceGroupsOperationDeserializer().reply("""{"JobFlowId":"j-1","InstanceGroupIds":["ig-1","ig-2"],"ClusterArn":"arn:c"}""")
        assertEquals("j-1", response.jobFlowId)
        assertEquals(listOf("ig-1", "ig-2"), response.instanceGroupIds)
        assertEquals("arn:c", response.clusterArn)
    }

    @Test
    fun nullInstanceGroupRejected() {
        // A null entry in InstanceGroups is refused rather than dropped or kept as null, even
        // though the element before it is valid.
        val ex = assertFailsWith<DeserializationException> {
            ListInstanceGroupsOperationDeserializer().reply("""{"InstanceGroups":[{"Id":"ig-1"},null]}""")
        }
        // The exact message text is asserted, including the quoted member name InstanceGroups.
        assertEquals("Invalid server response, missing required field from 'InstanceGroups'.", ex.message)
    }
}

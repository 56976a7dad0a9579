/*
 * Exercises the list operations for clusters, instances, bootstrap actions, release labels and
 * supported instance types. Each test builds a request and compares its JSON body as an exact
 * string. It then feeds a JSON reply and checks the typed fields, including nested status,
 * timelines and error paths.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ClusterState
import aws.sdk.kotlin.services.emr.model.ClusterStateChangeReasonCode
import aws.sdk.kotlin.services.emr.model.InstanceFleetType
import aws.sdk.kotlin.services.emr.model.InstanceGroupType
import aws.sdk.kotlin.services.emr.model.InstanceState
import aws.sdk.kotlin.services.emr.model.InstanceStateChangeReasonCode
import aws.sdk.kotlin.services.emr.model.InvalidRequestException
import aws.sdk.kotlin.services.emr.model.ListBootstrapActionsRequest
import aws.sdk.kotlin.services.emr.model.ListClustersRequest
import aws.sdk.kotlin.services.emr.model.ListInstancesRequest
import aws.sdk.kotlin.services.emr.model.ListReleaseLabelsRequest
import aws.sdk.kotlin.services.emr.model.MarketType
import aws.sdk.kotlin.services.emr.model.ReleaseLabelFilter
import aws.smithy.kotlin.runtime.serde.DeserializationException
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class ClustersTest {
    @Test
    fun listClusters() {
        val body = ListClustersOperationSerializer().body(ListClustersRequest {
            // Enum lists are expected as their wire strings; for example, ClusterState.Running
            // becomes "RUNNING".
            clusterStates = listOf(ClusterState.Running, ClusterState.Waiting)
            createdAfter = instant(1700000000)
            createdBefore = instant(1700086400, 500_000_000)
            marker = "m0"
        })
        // A whole-second timestamp is written without a fraction (1700000000). One with
        // 500_000_000 extra nanoseconds is written as 1700086400.5.
        assertEquals("""{"ClusterStates":["RUNNING","WAITING"],"CreatedAfter":1700000000,"CreatedBefore":1700086400.5,"Marker":"m0"}""", body)

        // The reply carries an unknown "Extra" array of objects. It must be skipped as a whole
        // without disturbing the fields after it.
        val response = ListClustersOperationDeserializer().reply("""{"Clusters":[{"Id":"j-1","Name":"etl","ClusterArn":"arn:c","OutpostArn":"arn:o",
            "NormalizedInstanceHours":32,"Extra":[{"x":1}],"Status":{"State":"TERMINATED_WITH_ERRORS",
            "StateChangeReason":{"Code":"STEP_FAILURE","Message":"step failed"},
            "Timeline":{"CreationDateTime":1700000000.25,"ReadyDateTime":1700000100,"EndDateTime":1700000200},
            "ErrorDetails":[{"ErrorCode":"E1","ErrorMessage":"boom","ErrorData":[{"k":"v"}]}]}}],"Marker":"m1"}""")
        val cluster = response.clusters!!.single()
        assertEquals(listOf("j-1", "etl", "arn:c", "arn:o"), listOf(cluster.id, cluster.name, cluster.clusterArn, cluster.outpostArn))
        assertEquals(32, cluster.normalizedInstanceHours)
        val status = cluster.status!!
        // The string "TERMINATED_WITH_ERRORS" maps to ClusterState.TerminatedWithErrors, and
        // "STEP_FAILURE" maps to ClusterStateChangeReasonCode.StepFailure.
        assertEquals(ClusterState.TerminatedWithErrors, status.state)
        assertEquals(ClusterStateChangeReasonCode.StepFailure, status.stateChangeReason?.code)
        assertEquals("step failed", status.stateChangeReason?.message)
        // 1700000000.25 is expected as 250_000_000 nanoseconds past 1700000000. Integer timestamps
        // such as 1700000100 read back with no fraction.
        assertEquals(instant(1700000000, 250_000_000), status.timeline?.creationDateTime)
        assertEquals(instant(1700000100), status.timeline?.readyDateTime)
        assertEquals(instant(1700000200), status.timeline?.endDateTime)
        assertEquals("E1", status.errorDetails?.single()?.errorCode)
        // ErrorData is a list of string maps, so [{"k":"v"}] reads back as listOf(mapOf("k" to
        // "v")).
        assertEquals(listOf(mapOf("k" to "v")), status.errorDetails?.single()?.errorData)
        assertEquals("m1", response.marker)

        // A null element inside the Clusters list is expected to fail with
        // DeserializationException, rather than being dropped or kept as null.
        assertFailsWith<DeserializationException> { ListClustersOperationDeserializer().reply("""{"Clusters":[null]}""") }
    }

    @Test
    fun listInstances() {
        val body = ListInstancesOperationSerializer().body(ListInstancesRequest {
            clusterId = "j-1"
            instanceFleetId = "if-1"
            instanceFleetType = InstanceFleetType.Core
            instanceGroupId = "ig-1"
            instanceGroupTypes = listOf(InstanceGroupType.Master, InstanceGroupType.Task)
            instanceStates = listOf(InstanceState.Running)
            marker = "m0"
        })
        // Keys appear in the serializer's fixed order. Each enum, single or in a list, uses its
        // upper-case wire string such as "CORE" or "MASTER".
        assertEquals("""{"ClusterId":"j-1","InstanceFleetId":"if-1","InstanceFleetType":"CORE","InstanceGroupId":"ig-1",""" +
            """"InstanceGroupTypes":["MASTER","TASK"],"InstanceStates":["RUNNING"],"Marker":"m0"}""", body)

        // This reply nests a list of EbsVolumes objects and a Status with its reason and timeline,
        // all inside one Instances element.
        val response = ListInstancesOperationDeserializer().reply("""{"Instances":[{"Id":"ci-1","Ec2InstanceId":"i-1",
            "InstanceGroupId":"ig-1","InstanceType":"m5.xlarge","Market":"SPOT","PrivateIpAddress":"10.0.0.1",
            "EbsVolumes":[{"Device":"/dev/sdb","VolumeId":"vol-1"}],"Status":{"State":"TERMINATED",
            "StateChangeReason":{"Code":"CLUSTER_TERMINATED","Message":"gone"},
            "Timeline":{"CreationDateTime":1700000000,"ReadyDateTime":1700000060.5,"EndDateTime":1700000120}}}],"Marker":"m1"}""")
        val instance = response.instances!!.single()
        // Five string fields are compared at once as a list, so a mismatch reports the whole list.
        assertEquals(listOf("ci-1", "i-1", "ig-1", "m5.xlarge", "10.0.0.1"),
            listOf(instance.id, instance.ec2InstanceId, instance.instanceGroupId, instance.instanceType, instance.privateIpAddress))
        assertEquals(MarketType.Spot, instance.market)
        assertEquals("/dev/sdb", instance.ebsVolumes?.single()?.device)
        assertEquals("vol-1", instance.ebsVolumes?.single()?.volumeId)
        val status = instance.status!!
        assertEquals(InstanceState.Terminated, status.state)
        assertEquals(InstanceStateChangeReasonCode.ClusterTerminated, status.stateChangeReason?.code)
        assertEquals("gone", status.stateChangeReason?.message)
        assertEquals(instant(1700000000), status.timeline?.creationDateTime)
        // ReadyDateTime 1700000060.5 is expected as 1700000060 seconds plus 500_000_000
        // nanoseconds.
        assertEquals(instant(1700000060, 500_000_000), status.timeline?.readyDateTime)
        assertEquals(instant(1700000120), status.timeline?.endDateTime)
        assertEquals("m1", response.marker)
    }

    @Test
    fun listBootstrapActions() {
        // This request has only ClusterId and Marker, and both are expected in the body.
        val body = ListBootstrapActionsOperationSerializer().body(ListBootstrapActionsRequest { clusterId = "j-1"; marker = "m0" })
        assertEquals("""{"ClusterId":"j-1","Marker":"m0"}""", body)

        val response = ListBootstrapActionsOperationDeserializer().reply(
            """{"BootstrapActions":[{"Name":"setup","ScriptPath":"s3://b/setup.sh","Args":["-x","1"]}],"Marker":"m1"}""")
        // Each BootstrapActions element carries Name, ScriptPath and an Args string list, which
        // keeps its order: ["-x","1"].
        val command = response.bootstrapActions!!.single()
        assertEquals("setup", command.name)
        assertEquals("s3://b/setup.sh", command.scriptPath)
        assertEquals(listOf("-x", "1"), command.args)
        assertEquals("m1", response.marker)
    }

    @Test
    fun listReleaseLabels() {
        // Properties are assigned as filters, nextToken, maxResults, yet the body is expected with
        // MaxResults before NextToken. Key order therefore comes from the serializer, not from
        // assignment order.
        val body = ListReleaseLabelsOperationSerializer().body(ListReleaseLabelsRequest {
            // The nested ReleaseLabelFilter is written as an inner object under "Filters".
            filters = ReleaseLabelFilter { prefix = "emr-6"; application = "Spark@3.1" }
            nextToken = "t0"
            maxResults = 10
        })
        assertEquals("""{"Filters":{"Prefix":"emr-6","Application":"Spark@3.1"},"MaxResults":10,"NextToken":"t0"}""", body)

        val response = ListReleaseLabelsOperationDeserializer().reply("""{"ReleaseLabels":["emr-6.15.0","emr-6.14.0"],"NextToken":"t1"}""")
        // ReleaseLabels keep the reply's order, with "emr-6.15.0" before "emr-6.14.0".
        assertEquals(listOf("emr-6.15.0", "emr-6.14.0"), response.releaseLabels)
        assertEquals("t1", response.nextToken)
    }

    @Test
    fun listSupportedInstanceTypes() {
        // Numeric kinds are mixed here: MemoryGB 16.5 is read as a Float, while StorageGB 0, VCPU
        // 4 and NumberOfDisks 2 are integers.
        val response = ListSupportedInstanceTypesOperationDeserializer().reply("""{"SupportedInstanceTypes":[{"Type":"m5.xlarge",
            "MemoryGB":16.5,"StorageGB":0,"VCPU":4,"Is64BitsOnly":true,"InstanceFamilyId":"m5","EbsOptimizedAvailable":true,
            "EbsOptimizedByDefault":false,"EbsStorageOnly":true,"NumberOfDisks":2,"Architecture":"x86_64"}],"Marker":"m1"}""")
        val type = response.supportedInstanceTypes!!.single()
        assertEquals(listOf("m5.xlarge", "m5", "x86_64"), listOf(type.type, type.instanceFamilyId, type.architecture))
        assertEquals(16.5f, type.memoryGb)
        // StorageGB 0 must come back as 0, not as an unset null.
        assertEquals(listOf(0, 4, 2), listOf(type.storageGb, type.vcpu, type.numberOfDisks))
        assertEquals(listOf(true, true, false, true), listOf(type.is64BitsOnly, type.ebsOptimizedAvailable, type.ebsOptimizedByDefault, type.ebsStorageOnly))
        assertEquals("m1", response.marker)

        // A 400 reply whose __type is "InvalidRequestException" is expected to throw that
        // exception type, with the body's Message as the exception message.
        val error = assertFailsWith<InvalidRequestException> {
            ListSupportedInstanceTypesOperationDeserializer().reply("""{"__type":"InvalidRequestException","Message":"bad release"}""", 400)
        }
        assertEquals("bad release", error.message)
    }
}

/*
 * Checks RunJobFlow request serialization and ListSteps reply deserialization. The RunJobFlow test
 * builds a deeply nested request: instance groups with auto-scaling rules, steps with a Hadoop jar
 * config, bootstrap actions, applications, tags, Kerberos attributes, managed scaling and
 * monitoring. It checks that the body contains each expected JSON fragment, so member order is
 * fixed inside a fragment but not across fragments. The ListSteps test reads a failed step with
 * its status, failure details and timeline. A last case checks that a null list element is
 * refused.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ActionOnFailure
import aws.sdk.kotlin.services.emr.model.Application
import aws.sdk.kotlin.services.emr.model.AutoScalingPolicy
import aws.sdk.kotlin.services.emr.model.BootstrapActionConfig
import aws.sdk.kotlin.services.emr.model.CloudWatchLogConfiguration
import aws.sdk.kotlin.services.emr.model.ComputeLimits
import aws.sdk.kotlin.services.emr.model.ComputeLimitsUnitType
import aws.sdk.kotlin.services.emr.model.HadoopJarStepConfig
import aws.sdk.kotlin.services.emr.model.InstanceGroupConfig
import aws.sdk.kotlin.services.emr.model.InstanceRoleType
import aws.sdk.kotlin.services.emr.model.JobFlowInstancesConfig
import aws.sdk.kotlin.services.emr.model.KerberosAttributes
import aws.sdk.kotlin.services.emr.model.KeyValue
import aws.sdk.kotlin.services.emr.model.ManagedScalingPolicy
import aws.sdk.kotlin.services.emr.model.MonitoringConfiguration
import aws.sdk.kotlin.services.emr.model.PlacementType
import aws.sdk.kotlin.services.emr.model.RunJobFlowRequest
import aws.sdk.kotlin.services.emr.model.ScalingAction
import aws.sdk.kotlin.services.emr.model.ScalingRule
import aws.sdk.kotlin.services.emr.model.ScriptBootstrapActionConfig
import aws.sdk.kotlin.services.emr.model.SimpleScalingPolicyConfiguration
import aws.sdk.kotlin.services.emr.model.StepConfig
import aws.sdk.kotlin.services.emr.model.StepState
import aws.sdk.kotlin.services.emr.model.StepStateChangeReasonCode
import aws.sdk.kotlin.services.emr.model.Tag
import aws.smithy.kotlin.runtime.serde.DeserializationException
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue

class StepsAndJobFlowsTest {
    @Test
    fun runJobFlowBody() {
        // Members that are left unset must not appear. For example, the instance group is expected
        // to begin with only InstanceRole and InstanceCount.
        val body = RunJobFlowOperationSerializer().body(RunJobFlowRequest {
            name = "etl"
            releaseLabel = "emr-7.0.0"
            instances = JobFlowInstancesConfig {
                instanceGroups = listOf(InstanceGroupConfig {
                    instanceRole = InstanceRoleType.Core
                    instanceCount = 2
                    autoScalingPolicy = AutoScalingPolicy {
                        rules = listOf(ScalingRule {
                            name = "up"
                            // Only scalingAdjustment is set, so the rule serializes as just Name
                            // and an Action holding one nested member.
                            action = ScalingAction { simpleScalingPolicyConfiguration = SimpleScalingPolicyConfiguration { scalingAdjustment = 1 } }
                        })
                    }
                })
                placement = PlacementType { availabilityZone = "us-east-1a" }
            }
            steps = listOf(StepConfig {
                name = "step"
                actionOnFailure = ActionOnFailure.Continue
                hadoopJarStep = HadoopJarStepConfig {
                    jar = "command-runner.jar"
                    args = listOf("spark-submit", "job.py")
                    // On the request side, step properties are a list of Key/Value structures, not
                    // a map.
                    properties = listOf(KeyValue { key = "k"; value = "v" })
                }
            })
            bootstrapActions = listOf(BootstrapActionConfig {
                name = "init"
                scriptBootstrapAction = ScriptBootstrapActionConfig { path = "s3://b/init.sh"; args = listOf("-x") }
            })
            // AdditionalInfo is a string map and is written as a JSON object.
            applications = listOf(Application { name = "Spark"; additionalInfo = mapOf("a" to "b") })
            tags = listOf(Tag { key = "team"; value = "data" })
            // The password is written into the body as given.
            kerberosAttributes = KerberosAttributes { realm = "EC2.INTERNAL"; kdcAdminPassword = "pw" }
            managedScalingPolicy = ManagedScalingPolicy {
                computeLimits = ComputeLimits { unitType = ComputeLimitsUnitType.Instances; minimumCapacityUnits = 2; maximumCapacityUnits = 10 }
            }
            monitoringConfiguration = MonitoringConfiguration {
                // LogTypes is a map of string lists and is written as an object of arrays.
                cloudWatchLogConfiguration = CloudWatchLogConfiguration { enabled = true; logTypes = mapOf("STEP_LOGS" to listOf("STDOUT", "STDERR")) }
            }
            supportedProducts = listOf("mapr-m3")
        })
        // Each fragment is checked with contains. The step fragment therefore fixes
        // ActionOnFailure, HadoopJarStep, Name in that order, and inside HadoopJarStep it fixes
        // Properties, Jar, Args. The failure message prints both the fragment and the full body.
        listOf(
            """"Instances":{"InstanceGroups":[{"InstanceRole":"CORE","InstanceCount":2,""",
            """"AutoScalingPolicy":{"Rules":[{"Name":"up","Action":{"SimpleScalingPolicyConfiguration":{"ScalingAdjustment":1}}}]}""",
            """"Placement":{"AvailabilityZone":"us-east-1a"}""",
            """"Steps":[{"ActionOnFailure":"CONTINUE","HadoopJarStep":{"Properties":[{"Key":"k","Value":"v"}],"Jar":"command-runner.jar","Args":["spark-submit","job.py"]},"Name":"step"}]""",
            """"BootstrapActions":[{"Name":"init","ScriptBootstrapAction":{"Args":["-x"],"Path":"s3://b/init.sh"}}]""",
            """"Applications":[{"AdditionalInfo":{"a":"b"},"Name":"Spark"}]""",
            """"Tags":[{"Key":"team","Value":"data"}]""",
            """"KerberosAttributes":{"KdcAdminPassword":"pw","Realm":"EC2.INTERNAL"}""",
            """"ManagedScalingPolicy":{"ComputeLimits":{"UnitType":"Instances","MinimumCapacityUnits":2,"MaximumCapacityUnits":10}}""",
            """"MonitoringConfiguration":{"CloudWatchLogConfiguration":{"Enabled":true,"LogTypes":{"STEP_LOGS":["STDOUT","STDERR"]}}}""",
            """"SupportedProducts":["mapr-m3"]""",
        ).forEach { assertTrue(body.contains(it), "missing $it in $body") }
    }

    @Test
    fun listStepsReply() {
        // Here Config.Properties is a JSON object and is read into a map, whereas the request side
        // sends properties as a Key/Value list.
        val response = ListStepsOperationDeserializer().reply("""{"Marker":"next","Steps":[{"Id":"s-1","Name":"etl",
            "ActionOnFailure":"CANCEL_AND_WAIT","LogUri":"s3://logs/","EncryptionKeyArn":"arn:kms",
            "Config":{"Jar":"command-runner.jar","Args":["spark-submit"],"Properties":{"k":"v"},"MainClass":"Main"},
            "Status":{"State":"FAILED","StateChangeReason":{"Code":"NONE","Message":"m"},
                "FailureDetails":{"Reason":"r","Message":"boom","LogFile":"s3://logs/err"},
                "Timeline":{"CreationDateTime":1700000000.5,"StartDateTime":1700000001,"EndDateTime":1700000002}}}]}""")
        assertEquals("next", response.marker)
        val step = response.steps!!.single()
        assertEquals("s-1", step.id)
        // The wire value CANCEL_AND_WAIT maps to the constant CancelAndWait.
        assertEquals(ActionOnFailure.CancelAndWait, step.actionOnFailure)
        assertEquals("s3://logs/", step.logUri)
        assertEquals("arn:kms", step.encryptionKeyArn)
        assertEquals(listOf("spark-submit"), step.config?.args)
        assertEquals(mapOf("k" to "v"), step.config?.properties)
        val status = step.status!!
        assertEquals(StepState.Failed, status.state)
        // The code NONE maps to the None enum constant, not to null.
        assertEquals(StepStateChangeReasonCode.None, status.stateChangeReason?.code)
        // FailureDetails is read from the same status structure as the state and reason.
        assertEquals("boom", status.failureDetails?.message)
        // The fractional CreationDateTime 1700000000.5 is expected as 1700000000 seconds plus
        // 500_000_000 nanoseconds.
        assertEquals(instant(1700000000, 500_000_000), status.timeline?.creationDateTime)
        assertEquals(instant(1700000002), status.timeline?.endDateTime)
    }

    @Test
    fun nullStepRejected() {
        // A list whose only element is null is refused with DeserializationException. Unlike the
        // instance-group case, the message text is not checked here.
        assertFailsWith<DeserializationException> { ListStepsOperationDeserializer().reply("""{"Steps":[null]}""") }
    }
}

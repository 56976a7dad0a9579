/*
 * Checks how managed-scaling and auto-termination operations map to JSON. Request builders are
 * serialized to exact body strings, and deserializers are fed empty, partial or error replies.
 * Operations whose success reply has no members are expected to accept an empty string and still
 * return a response object. Error replies carry an HTTP status and a __type member, and a type
 * with no modeled class falls back to the base EmrException. The message is read from either
 * message or Message.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.AutoTerminationPolicy
import aws.sdk.kotlin.services.emr.model.ComputeLimits
import aws.sdk.kotlin.services.emr.model.ComputeLimitsUnitType
import aws.sdk.kotlin.services.emr.model.EmrException
import aws.sdk.kotlin.services.emr.model.GetAutoTerminationPolicyRequest
import aws.sdk.kotlin.services.emr.model.ManagedScalingPolicy
import aws.sdk.kotlin.services.emr.model.PutAutoTerminationPolicyRequest
import aws.sdk.kotlin.services.emr.model.PutManagedScalingPolicyRequest
import aws.sdk.kotlin.services.emr.model.RemoveAutoScalingPolicyRequest
import aws.sdk.kotlin.services.emr.model.ScalingStrategy
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull

class ScalingTest {
    @Test
    fun putManagedScalingPolicy() {
        val body = PutManagedScalingPolicyOperationSerializer().body(PutManagedScalingPolicyRequest {
            clusterId = "j-1"
            managedScalingPolicy = ManagedScalingPolicy {
                computeLimits = ComputeLimits {
                    unitType = ComputeLimitsUnitType.Instances
                    minimumCapacityUnits = 2
                    maximumCapacityUnits = 10
                    maximumOnDemandCapacityUnits = 6
                    maximumCoreCapacityUnits = 3
                }
                scalingStrategy = ScalingStrategy.Advanced
                utilizationPerformanceIndex = 50
            }
        })
        // The two enums use different wire spellings: ComputeLimitsUnitType is written as
        // Instances and ScalingStrategy as ADVANCED. The nested ComputeLimits keeps the member
        // order shown.
        assertEquals(
            "{\"ClusterId\":\"j-1\",\"ManagedScalingPolicy\":{\"ComputeLimits\":{\"UnitType\":\"Instances\",\"MinimumCapacityUnits\":2," +
                "\"MaximumCapacityUnits\":10,\"MaximumOnDemandCapacityUnits\":6,\"MaximumCoreCapacityUnits\":3}," +
                "\"ScalingStrategy\":\"ADVANCED\",\"UtilizationPerformanceIndex\":50}}",
            body,
        )
        // An empty reply string, not even {}, must still produce a response.
        assertNotNull(PutManagedScalingPolicyOperationDeserializer().reply(""))
    }

    @Test
    fun putManagedScalingPolicyUnknownError() {
        val ex = assertFailsWith<EmrException> {
            // ThrottlingException has no modeled class here, so the thrown type is checked to be
            // exactly EmrException. The lowercase message key still supplies the exception
            // message.
            PutManagedScalingPolicyOperationDeserializer().reply("""{"__type":"ThrottlingException","message":"slow down"}""", 400)
        }
        assertEquals(EmrException::class, ex::class)
        assertEquals("slow down", ex.message)
    }

    @Test
    fun removeAutoScalingPolicy() {
        val body = RemoveAutoScalingPolicyOperationSerializer().body(RemoveAutoScalingPolicyRequest {
            clusterId = "j-1"
            instanceGroupId = "ig-2"
        })
        // Only the two identifiers are sent, and the reply below may be empty.
        assertEquals("{\"ClusterId\":\"j-1\",\"InstanceGroupId\":\"ig-2\"}", body)
        assertNotNull(RemoveAutoScalingPolicyOperationDeserializer().reply(""))
    }

    @Test
    fun getAutoTerminationPolicy() {
        assertEquals("{\"ClusterId\":\"j-1\"}", GetAutoTerminationPolicyOperationSerializer().body(GetAutoTerminationPolicyRequest { clusterId = "j-1" }))
        // IdleTimeout 5000000000 exceeds the Int range, so it must be read as a Long. The unknown
        // Other member inside the nested structure is skipped.
        val response = GetAutoTerminationPolicyOperationDeserializer().reply("""{"AutoTerminationPolicy":{"IdleTimeout":5000000000,"Other":1}}""")
        assertEquals(5_000_000_000L, response.autoTerminationPolicy?.idleTimeout)
    }

    @Test
    fun putAutoTerminationPolicy() {
        val body = PutAutoTerminationPolicyOperationSerializer().body(PutAutoTerminationPolicyRequest {
            clusterId = "j-1"
            autoTerminationPolicy = AutoTerminationPolicy { idleTimeout = 3600 }
        })
        // AutoTerminationPolicy is written before ClusterId, in alphabetical order rather than
        // builder order.
        assertEquals("{\"AutoTerminationPolicy\":{\"IdleTimeout\":3600},\"ClusterId\":\"j-1\"}", body)
    }

    @Test
    fun removeAutoTerminationPolicy() {
        assertNotNull(RemoveAutoTerminationPolicyOperationDeserializer().reply(""))
        val ex = assertFailsWith<EmrException> {
            // Here the message key is the capitalized Message, the other spelling that is read.
            RemoveAutoTerminationPolicyOperationDeserializer().reply("""{"__type":"InvalidRequestException","Message":"no cluster"}""", 400)
        }
        assertEquals("no cluster", ex.message)
    }
}

/*
 * Checks how notebook-execution and session requests serialize and how their replies deserialize.
 * Each test either compares a serializer's body output with an exact expected string or feeds
 * canned replies to a deserializer. Besides normal mapping, it covers skipping unknown reply
 * members and raising the modeled InternalServerError for a status-500 reply that has a __type
 * member. It also checks that an enum value with no constant becomes SdkUnknown, and that an
 * unrecognized credentials union member becomes Credentials.SdkUnknown. Timestamps travel as epoch
 * seconds with an optional fraction in both directions.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.Credentials
import aws.sdk.kotlin.services.emr.model.GetSessionEndpointRequest
import aws.sdk.kotlin.services.emr.model.GetSessionRequest
import aws.sdk.kotlin.services.emr.model.InternalServerError
import aws.sdk.kotlin.services.emr.model.ListNotebookExecutionsRequest
import aws.sdk.kotlin.services.emr.model.ListSessionsRequest
import aws.sdk.kotlin.services.emr.model.NotebookExecutionStatus
import aws.sdk.kotlin.services.emr.model.SessionState
import aws.sdk.kotlin.services.emr.model.StopNotebookExecutionRequest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class NotebooksAndSessionsTest {
    @Test
    fun startNotebookExecution() {
        // The unknown Other member holds an array and comes before the known member. It must be
        // skipped without disturbing the read of NotebookExecutionId.
        val response = StartNotebookExecutionOperationDeserializer().reply("""{"Other":[1],"NotebookExecutionId":"ex-1"}""")
        assertEquals("ex-1", response.notebookExecutionId)
    }

    @Test
    fun stopNotebookExecution() {
        // The request has a single member, so the body is a one-member object.
        val body = StopNotebookExecutionOperationSerializer().body(StopNotebookExecutionRequest { notebookExecutionId = "ex-1" })
        assertEquals("""{"NotebookExecutionId":"ex-1"}""", body)
        // An empty object is a valid success reply, and the only requirement is that reading it
        // does not throw.
        StopNotebookExecutionOperationDeserializer().reply("{}")

        val error = assertFailsWith<InternalServerError> {
            // The second argument is the HTTP status. With 500 and __type InternalServerError, the
            // deserializer throws that modeled error instead of returning a response.
            StopNotebookExecutionOperationDeserializer().reply("""{"__type":"InternalServerError","Message":"down"}""", 500)
        }
        // The error code comes from __type and the message from Message.
        assertEquals("InternalServerError", error.errorDetails?.code)
        assertEquals("down", error.errorDetails?.message)
    }

    @Test
    fun listNotebookExecutions() {
        val body = ListNotebookExecutionsOperationSerializer().body(ListNotebookExecutionsRequest {
            status = NotebookExecutionStatus.Running
            from = instant(1700000000)
            to = instant(1700000100, 500_000_000)
            marker = "m1"
            executionEngineId = "j-1"
        })
        // Members appear in alphabetical order, not in the order the builder set them. To writes
        // its 500_000_000 nanoseconds as the fraction .5, while From is written with no fraction.
        assertEquals("""{"ExecutionEngineId":"j-1","From":1700000000,"Marker":"m1","Status":"RUNNING","To":1700000100.5}""", body)
    }

    @Test
    fun getSession() {
        val body = GetSessionOperationSerializer().body(GetSessionRequest { clusterId = "j-1"; sessionId = "s-1" })
        assertEquals("""{"ClusterId":"j-1","SessionId":"s-1"}""", body)

        // Maps of string lists (LogTypes) and a fractional IdleSince exercise the map and
        // timestamp readers deep inside the session structure.
        val session = GetSessionOperationDeserializer().reply("""{"Session":{"Id":"s-1","ClusterId":"j-1","State":"STARTED",
            "CreatedAt":1700000000,"IdleSince":1700000060.25,"SessionIdleTimeoutInMinutes":30,
            "EngineConfigurations":[{"Classification":"spark","Properties":{"a":"b"}}],
            "MonitoringConfiguration":{
              "CloudWatchLoggingConfiguration":{"Enabled":true,"LogGroup":"g","LogTypes":{"SPARK_DRIVER":["STDOUT","STDERR"]}},
              "ManagedLoggingConfiguration":{"Enabled":false,"EncryptionKeyArn":"k1"},
              "S3LoggingConfiguration":{"Enabled":true,"LogUri":"s3://logs/","EncryptionKeyArn":"k2",
                "LogTypes":{"SPARK_DRIVER":["STDOUT"],"SPARK_EXECUTOR":["STDERR"]}}},
            "Tags":[{"Key":"team","Value":"data"}]}}""").session!!
        assertEquals("s-1", session.id)
        assertEquals(SessionState.Started, session.state)
        assertEquals(instant(1700000000), session.createdAt)
        // The fraction 0.25 seconds is expected as 250_000_000 nanoseconds.
        assertEquals(instant(1700000060, 250_000_000), session.idleSince)
        // The idle timeout is a Long, so it is compared with 30L.
        assertEquals(30L, session.sessionIdleTimeoutInMinutes)
        assertEquals(mapOf("a" to "b"), session.engineConfigurations!!.single().properties)
        val monitoring = session.monitoringConfiguration!!
        assertEquals(true, monitoring.cloudWatchLoggingConfiguration!!.enabled)
        assertEquals("g", monitoring.cloudWatchLoggingConfiguration!!.logGroup)
        // The list values inside the map must keep their order, STDOUT before STDERR.
        assertEquals(mapOf("SPARK_DRIVER" to listOf("STDOUT", "STDERR")), monitoring.cloudWatchLoggingConfiguration!!.logTypes)
        assertEquals("k1", monitoring.managedLoggingConfiguration!!.encryptionKeyArn)
        val s3 = monitoring.s3LoggingConfiguration!!
        assertEquals("s3://logs/", s3.logUri)
        assertEquals(true, s3.enabled)
        // Both map entries must be kept, each with its own list.
        assertEquals(mapOf("SPARK_DRIVER" to listOf("STDOUT"), "SPARK_EXECUTOR" to listOf("STDERR")), s3.logTypes)
        assertEquals("data", session.tags!!.single().value)
    }

    @Test
    fun getSessionEndpoint() {
        val body = GetSessionEndpointOperationSerializer().body(GetSessionEndpointRequest { clusterId = "j-1"; sessionId = "s-1" })
        assertEquals("""{"ClusterId":"j-1","SessionId":"s-1"}""", body)

        val response = GetSessionEndpointOperationDeserializer().reply("""{"Endpoint":"https://e","AuthToken":"t",
            "AuthTokenExpirationTime":1700000900,"Credentials":{"UsernamePassword":{"Username":"u","Password":"p"}}}""")
        assertEquals("https://e", response.endpoint)
        assertEquals("t", response.authToken)
        assertEquals(instant(1700000900), response.authTokenExpirationTime)
        // Credentials is a union, and the UsernamePassword variant wraps its structure in value.
        assertEquals("p", (response.credentials as Credentials.UsernamePassword).value.password)
    }

    @Test
    fun listSessions() {
        val body = ListSessionsOperationSerializer().body(ListSessionsRequest {
            clusterId = "j-1"
            // fromValue with a string that has no named constant must still serialize back to the
            // same wire string, PAUSED.
            sessionStates = listOf(SessionState.Busy, SessionState.fromValue("PAUSED"))
        })
        // The enum list is written as an array of wire strings in the order given.
        assertEquals("""{"ClusterId":"j-1","SessionStates":["BUSY","PAUSED"]}""", body)

        val response = ListSessionsOperationDeserializer().reply("""{"NextToken":"n","Sessions":[{"Id":"s-1","State":"PAUSED"}]}""")
        assertEquals("n", response.nextToken)
        // On the reply side, that same string becomes SdkUnknown holding the raw value, so it
        // equals SdkUnknown("PAUSED").
        assertEquals(SessionState.SdkUnknown("PAUSED"), response.sessions!!.single().state)
    }

    @Test
    fun getClusterSessionCredentials() {
        val deserializer = GetClusterSessionCredentialsOperationDeserializer()
        // The same deserializer instance is reused for a second reply below, so reading one reply
        // must not affect the next.
        val response = deserializer.reply("""{"ExpiresAt":1700003600.5,"Credentials":{"UsernamePassword":{"Username":"u","Password":"p"}}}""")
        assertEquals("u", (response.credentials as Credentials.UsernamePassword).value.username)
        // ExpiresAt 1700003600.5 is expected as 1700003600 seconds plus 500_000_000 nanoseconds.
        assertEquals(instant(1700003600, 500_000_000), response.expiresAt)

        // A kind of credentials this version does not know.
        assertEquals(Credentials.SdkUnknown, deserializer.reply("""{"Credentials":{"Token":{"Value":"x"}}}""").credentials)
    }
}

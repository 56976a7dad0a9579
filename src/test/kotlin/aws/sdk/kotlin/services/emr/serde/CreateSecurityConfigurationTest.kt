/*
 * Covers CreateSecurityConfiguration body and reply handling, and how error replies map to
 * exception types.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.CreateSecurityConfigurationRequest
import aws.sdk.kotlin.services.emr.model.EmrException
import aws.sdk.kotlin.services.emr.model.InternalServerException
import aws.sdk.kotlin.services.emr.model.InvalidRequestException
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertNull

class CreateSecurityConfigurationTest {
    @Test
    fun requestAndReply() {
        val body = CreateSecurityConfigurationOperationSerializer().body(CreateSecurityConfigurationRequest {
            name = "sec"
            securityConfiguration = "{\"EncryptionConfiguration\":{}}"
        })
        // SecurityConfiguration is a plain string that holds JSON, so its quotes are escaped
        // inside the body rather than nested as an object.
        assertEquals("{\"Name\":\"sec\",\"SecurityConfiguration\":\"{\\\"EncryptionConfiguration\\\":{}}\"}", body)

        val response = CreateSecurityConfigurationOperationDeserializer().reply("""{"Name":"sec","Extra":{"a":[1,2]},"CreationDateTime":1700000000.25}""")
        assertEquals("sec", response.name)
        assertEquals(instant(1700000000, 250_000_000), response.creationDateTime)
    }

    @Test
    fun errorDispatch() {
        val deserializer = CreateSecurityConfigurationOperationDeserializer()
        val invalid = assertFailsWith<InvalidRequestException> {
            // The __type value carries a prefix ending in '#', yet errorDetails.code is expected
            // as just "InvalidRequestException". The body's ErrorCode is expected on errorCode.
            deserializer.reply("""{"__type":"com.amazon#InvalidRequestException","ErrorCode":"E1","Message":"bad name"}""", 400)
        }
        assertEquals("E1", invalid.errorCode)
        assertEquals("bad name", invalid.message)
        assertEquals("InvalidRequestException", invalid.errorDetails?.code)

        val internal = assertFailsWith<InternalServerException> {
            // With no __type in the body, the error type comes from the x-amzn-errortype header.
            // It is expected to select InternalServerException despite the ':' suffix.
            deserializer.reply("""{"Message":"oops"}""", 500, mapOf("x-amzn-errortype" to "InternalServerException:http://internal"))
        }
        assertEquals("oops", internal.message)

        val unknown = assertFailsWith<EmrException> { deserializer.reply("""{"__type":"ThrottlingException","message":"slow down"}""", 400) }
        // An unrecognised code must give exactly EmrException, not a subclass. The lower-case
        // "message" key still supplies the message.
        assertEquals(EmrException::class, unknown::class)
        assertEquals("slow down", unknown.message)

        // A non-JSON body yields an EmrException whose cause is the parse failure. It has no error
        // details but still has the 502 response attached.
        val unreadable = assertFailsWith<EmrException> { deserializer.reply("<html>gateway</html>", 502) }
        assertNotNull(unreadable.cause)
        assertNull(unreadable.errorDetails)
        assertEquals(502, unreadable.response?.status?.value)
    }
}

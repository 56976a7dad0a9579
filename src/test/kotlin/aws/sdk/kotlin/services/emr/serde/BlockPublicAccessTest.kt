/*
 * Checks request and reply handling for the block public access operations. Serialized request
 * bodies are compared as exact strings, and replies are read into typed responses.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.BlockPublicAccessConfiguration
import aws.sdk.kotlin.services.emr.model.Configuration
import aws.sdk.kotlin.services.emr.model.GetBlockPublicAccessConfigurationRequest
import aws.sdk.kotlin.services.emr.model.PortRange
import aws.sdk.kotlin.services.emr.model.PutBlockPublicAccessConfigurationRequest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotNull

class BlockPublicAccessTest {
    @Test
    fun getBlockPublicAccessConfiguration() {
        // A request with no fields set is expected to produce an empty body string, not "{}".
        assertEquals("", GetBlockPublicAccessConfigurationOperationSerializer().body(GetBlockPublicAccessConfigurationRequest {}))

        // The reply includes an unknown "Extra" key that must be skipped, plus a port range that
        // lacks MaxRange.
        val response = GetBlockPublicAccessConfigurationOperationDeserializer().reply("""{"BlockPublicAccessConfiguration":{
            "BlockPublicSecurityGroupRules":true,"PermittedPublicSecurityGroupRuleRanges":[{"MinRange":22,"MaxRange":22},{"MinRange":100}],
            "Classification":"c","Configurations":[{"Classification":"spark","Properties":{"a":"b"}}],"Properties":{"k":"v"},"Extra":1},
            "BlockPublicAccessConfigurationMetadata":{"CreationDateTime":1700000000.5,"CreatedByArn":"arn:u"}}""")
        val config = response.blockPublicAccessConfiguration!!
        assertEquals(true, config.blockPublicSecurityGroupRules)
        // The second range {"MinRange":100} has no MaxRange, so it reads back as 100 to null.
        assertEquals(listOf(22 to 22, 100 to null), config.permittedPublicSecurityGroupRuleRanges!!.map { it.minRange to it.maxRange })
        assertEquals("c", config.classification)
        assertEquals("spark", config.configurations!!.single().classification)
        assertEquals(mapOf("a" to "b"), config.configurations!!.single().properties)
        assertEquals(mapOf("k" to "v"), config.properties)
        // The fractional epoch-seconds value 1700000000.5 is expected as 1700000000 seconds plus
        // 500_000_000 nanoseconds.
        assertEquals(instant(1700000000, 500_000_000), response.blockPublicAccessConfigurationMetadata?.creationDateTime)
        assertEquals("arn:u", response.blockPublicAccessConfigurationMetadata?.createdByArn)
    }

    @Test
    fun putBlockPublicAccessConfiguration() {
        val body = PutBlockPublicAccessConfigurationOperationSerializer().body(PutBlockPublicAccessConfigurationRequest {
            blockPublicAccessConfiguration = BlockPublicAccessConfiguration {
                permittedPublicSecurityGroupRuleRanges = listOf(PortRange { minRange = 22; maxRange = 22 }, PortRange { minRange = 100 })
                classification = "c"
                configurations = listOf(Configuration { classification = "spark"; properties = mapOf("a" to "b") })
                properties = mapOf("k" to "v")
            }
        })
        // BlockPublicSecurityGroupRules was never set in the request, yet it is expected as false.
        // The unset MaxRange of the second range is left out of the body.
        assertEquals("""{"BlockPublicAccessConfiguration":{"BlockPublicSecurityGroupRules":false,""" +
            """"PermittedPublicSecurityGroupRuleRanges":[{"MinRange":22,"MaxRange":22},{"MinRange":100}],"Classification":"c",""" +
            """"Configurations":[{"Classification":"spark","Properties":{"a":"b"}}],"Properties":{"k":"v"}}}""", body)
        // An empty reply body is still expected to yield a non-null response.
        assertNotNull(PutBlockPublicAccessConfigurationOperationDeserializer().reply(""))
    }
}

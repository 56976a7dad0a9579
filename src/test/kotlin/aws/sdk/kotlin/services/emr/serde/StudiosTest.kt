/*
 * Checks the Studio and persistent app UI operations against exact JSON text. Each test fills a
 * request builder, serializes it through the body helper and compares the result character for
 * character, so key order, spacing and enum spelling all count. Where a reply is tested, JSON text
 * goes through the matching deserializer via reply, and the fields read back are compared.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.AuthMode
import aws.sdk.kotlin.services.emr.model.CreatePersistentAppUiRequest
import aws.sdk.kotlin.services.emr.model.CreateStudioRequest
import aws.sdk.kotlin.services.emr.model.EmrContainersConfig
import aws.sdk.kotlin.services.emr.model.IdcUserAssignment
import aws.sdk.kotlin.services.emr.model.IdentityType
import aws.sdk.kotlin.services.emr.model.InternalServerError
import aws.sdk.kotlin.services.emr.model.ListStudioSessionMappingsRequest
import aws.sdk.kotlin.services.emr.model.ListStudiosRequest
import aws.sdk.kotlin.services.emr.model.ProfilerType
import aws.sdk.kotlin.services.emr.model.Tag
import aws.sdk.kotlin.services.emr.model.UpdateStudioRequest
import aws.sdk.kotlin.services.emr.model.UpdateStudioSessionMappingRequest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull

class StudiosTest {
    @Test
    fun createStudio() {
        val body = CreateStudioOperationSerializer().body(CreateStudioRequest {
            name = "s"; description = "d"; authMode = AuthMode.Sso; vpcId = "vpc-1"; subnetIds = listOf("sn-1", "sn-2")
            serviceRole = "sr"; userRole = "ur"; workspaceSecurityGroupId = "sg-w"; engineSecurityGroupId = "sg-e"
            defaultS3Location = "s3://b"; idpAuthUrl = "https://idp"; idpRelayStateParameterName = "rs"
            tags = listOf(Tag { key = "k"; value = "v" }); trustedIdentityPropagationEnabled = true
            idcUserAssignment = IdcUserAssignment.Optional; idcInstanceArn = "arn:i"; encryptionKeyArn = "arn:k"
        })
        // Keys must come in the alphabetical order written here, not the builder's order (Name was
        // set first). Enums go out in their wire spelling, such as AuthMode.Sso as SSO, and the
        // Boolean goes out as a bare true.
        assertEquals("""{"AuthMode":"SSO","DefaultS3Location":"s3://b","Description":"d","EncryptionKeyArn":"arn:k",""" +
            """"EngineSecurityGroupId":"sg-e","IdcInstanceArn":"arn:i","IdcUserAssignment":"OPTIONAL","IdpAuthUrl":"https://idp",""" +
            """"IdpRelayStateParameterName":"rs","Name":"s","ServiceRole":"sr","SubnetIds":["sn-1","sn-2"],""" +
            """"Tags":[{"Key":"k","Value":"v"}],"TrustedIdentityPropagationEnabled":true,"UserRole":"ur","VpcId":"vpc-1",""" +
            """"WorkspaceSecurityGroupId":"sg-w"}""", body)

        // No status is given, so reply wraps this as a 200 response.
        val response = CreateStudioOperationDeserializer().reply("""{"StudioId":"es-1","Url":"https://studio"}""")
        assertEquals(listOf("es-1", "https://studio"), listOf(response.studioId, response.url))
    }

    @Test
    fun updateStudio() {
        val body = UpdateStudioOperationSerializer().body(UpdateStudioRequest {
            studioId = "es-1"; name = "n"; description = "d"; subnetIds = listOf("sn-1"); defaultS3Location = "s3://b"; encryptionKeyArn = "arn:k"
        })
        // StudioId goes in the body with the other members, since the body helper also requires
        // the path to be /.
        assertEquals("""{"DefaultS3Location":"s3://b","Description":"d","EncryptionKeyArn":"arn:k","Name":"n","StudioId":"es-1","SubnetIds":["sn-1"]}""", body)
    }

    @Test
    fun listStudios() {
        // Only marker is set, so members left null must be left out of the body, not written as
        // null.
        assertEquals("""{"Marker":"m0"}""", ListStudiosOperationSerializer().body(ListStudiosRequest { marker = "m0" }))

        // The newline and indent inside the raw string are JSON whitespace and do not change what
        // is read.
        val response = ListStudiosOperationDeserializer().reply("""{"Studios":[{"StudioId":"es-1","Name":"s","VpcId":"vpc-1",
            "Description":"d","Url":"https://studio","AuthMode":"IAM","CreationTime":1700000000}],"Marker":"m1"}""")
        // Fails the test unless Studios is present and holds exactly one element.
        val studio = response.studios!!.single()
        assertEquals(listOf("es-1", "s", "vpc-1", "d", "https://studio"), listOf(studio.studioId, studio.name, studio.vpcId, studio.description, studio.url))
        assertEquals(AuthMode.Iam, studio.authMode)
        // The whole number 1700000000 reads as that many epoch seconds with 0 ns, which instant
        // builds through its nanos default of 0.
        assertEquals(instant(1700000000), studio.creationTime)
        assertEquals("m1", response.marker)
    }

    @Test
    fun updateStudioSessionMapping() {
        val body = UpdateStudioSessionMappingOperationSerializer().body(UpdateStudioSessionMappingRequest {
            studioId = "es-1"; identityId = "id-1"; identityName = "ann"; identityType = IdentityType.User; sessionPolicyArn = "arn:p"
        })
        assertEquals("""{"IdentityId":"id-1","IdentityName":"ann","IdentityType":"USER","SessionPolicyArn":"arn:p","StudioId":"es-1"}""", body)
        // An empty reply becomes a 200 response with HttpBody.Empty, and the deserializer must
        // still give a non-null output.
        assertNotNull(UpdateStudioSessionMappingOperationDeserializer().reply(""))

        val error = assertFailsWith<InternalServerError> {
            // Status 500 with no headers: the test expects the body's __type as the error code and
            // its Message on the thrown exception.
            UpdateStudioSessionMappingOperationDeserializer().reply("""{"__type":"InternalServerError","Message":"down"}""", 500)
        }
        assertEquals("InternalServerError", error.errorDetails?.code)
        assertEquals("down", error.errorDetails?.message)
    }

    @Test
    fun listStudioSessionMappings() {
        val body = ListStudioSessionMappingsOperationSerializer().body(ListStudioSessionMappingsRequest {
            studioId = "es-1"; identityType = IdentityType.Group; marker = "m0"
        })
        assertEquals("""{"IdentityType":"GROUP","Marker":"m0","StudioId":"es-1"}""", body)
    }

    @Test
    fun createPersistentAppUi() {
        val body = CreatePersistentAppUIOperationSerializer().body(CreatePersistentAppUiRequest {
            targetResourceArn = "arn:c"; emrContainersConfig = EmrContainersConfig { jobRunId = "jr-1" }
            tags = listOf(Tag { key = "k"; value = "v" }); xReferer = "ref"; profilerType = ProfilerType.Shs
        })
        // The nested config is written under the key EMRContainersConfig, which differs from the
        // property name, and ProfilerType.Shs goes out as SHS.
        assertEquals("""{"EMRContainersConfig":{"JobRunId":"jr-1"},"ProfilerType":"SHS","Tags":[{"Key":"k","Value":"v"}],""" +
            """"TargetResourceArn":"arn:c","XReferer":"ref"}""", body)

        // The key PersistentAppUIId differs in case from the property persistentAppUiId that it
        // fills.
        val response = CreatePersistentAppUIOperationDeserializer().reply("""{"PersistentAppUIId":"p-1","RuntimeRoleEnabledCluster":true}""")
        assertEquals("p-1", response.persistentAppUiId)
        assertEquals(true, response.runtimeRoleEnabledCluster)
    }
}

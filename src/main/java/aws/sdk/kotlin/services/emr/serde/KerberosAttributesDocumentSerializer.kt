/*
 * Writes a KerberosAttributes value as one JSON object with up to five string keys, in the order
 * of the calls inside serializeStruct.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.KerberosAttributes
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeKerberosAttributesDocument(serializer: Serializer, input: KerberosAttributes) {
    val ADDOMAINJOINPASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ADDomainJoinPassword"))
    val ADDOMAINJOINUSER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ADDomainJoinUser"))
    val CROSSREALMTRUSTPRINCIPALPASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CrossRealmTrustPrincipalPassword"))
    val KDCADMINPASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KdcAdminPassword"))
    val REALM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Realm"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDOMAINJOINPASSWORD_DESCRIPTOR)
        field(ADDOMAINJOINUSER_DESCRIPTOR)
        field(CROSSREALMTRUSTPRINCIPALPASSWORD_DESCRIPTOR)
        field(KDCADMINPASSWORD_DESCRIPTOR)
        field(REALM_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when non-null, so an unset password produces no key at all
        // rather than a JSON null.
        input.adDomainJoinPassword?.let { field(ADDOMAINJOINPASSWORD_DESCRIPTOR, it) }
        input.adDomainJoinUser?.let { field(ADDOMAINJOINUSER_DESCRIPTOR, it) }
        input.crossRealmTrustPrincipalPassword?.let { field(CROSSREALMTRUSTPRINCIPALPASSWORD_DESCRIPTOR, it) }
        input.kdcAdminPassword?.let { field(KDCADMINPASSWORD_DESCRIPTOR, it) }
        // Realm is written last; reordering these calls changes the key order in the output but
        // not which keys appear.
        input.realm?.let { field(REALM_DESCRIPTOR, it) }
    }
}

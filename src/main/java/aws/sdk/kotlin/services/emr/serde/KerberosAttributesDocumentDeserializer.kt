/*
 * Parses a KerberosAttributes object whose five keys are all strings, including several password
 * fields. Each value is stored on the builder as it is found, and any key it does not recognise is
 * skipped. The values are taken as read; nothing here masks, trims or validates them.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.KerberosAttributes
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeKerberosAttributesDocument(deserializer: Deserializer): KerberosAttributes {
    val builder = KerberosAttributes.Builder()
    val ADDOMAINJOINPASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ADDomainJoinPassword"))
    val ADDOMAINJOINUSER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ADDomainJoinUser"))
    val CROSSREALMTRUSTPRINCIPALPASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CrossRealmTrustPrincipalPassword"))
    val KDCADMINPASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KdcAdminPassword"))
    val REALM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Realm"))
    // Same descriptor set and order as serializeKerberosAttributesDocument, so the JSON keys read
    // here are the ones that function writes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDOMAINJOINPASSWORD_DESCRIPTOR)
        field(ADDOMAINJOINUSER_DESCRIPTOR)
        field(CROSSREALMTRUSTPRINCIPALPASSWORD_DESCRIPTOR)
        field(KDCADMINPASSWORD_DESCRIPTOR)
        field(REALM_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Each branch assigns directly, so a duplicated key leaves the last value. The loop
            // exits only when findNextFieldIndex reports no more fields.
            when (findNextFieldIndex()) {
                ADDOMAINJOINPASSWORD_DESCRIPTOR.index -> builder.adDomainJoinPassword = deserializeString()
                ADDOMAINJOINUSER_DESCRIPTOR.index -> builder.adDomainJoinUser = deserializeString()
                CROSSREALMTRUSTPRINCIPALPASSWORD_DESCRIPTOR.index -> builder.crossRealmTrustPrincipalPassword = deserializeString()
                KDCADMINPASSWORD_DESCRIPTOR.index -> builder.kdcAdminPassword = deserializeString()
                REALM_DESCRIPTOR.index -> builder.realm = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

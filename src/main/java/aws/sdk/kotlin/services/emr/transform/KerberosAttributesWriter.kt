/*
 * Wraps serializeKerberosAttributesDocument in a singleton function object, so it can be passed
 * wherever a (Serializer, KerberosAttributes) writer is expected.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.KerberosAttributes
import aws.smithy.kotlin.runtime.serde.Serializer

internal object KerberosAttributesWriter : (Serializer, KerberosAttributes) -> Unit {
    override fun invoke(serializer: Serializer, input: KerberosAttributes) {
        serializeKerberosAttributesDocument(serializer, input)
    }
}

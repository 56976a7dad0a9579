/*
 * Wraps serializeSupportedProductConfigDocument in a singleton function object, so it can be
 * passed wherever a (Serializer, SupportedProductConfig) writer is expected.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.SupportedProductConfig
import aws.smithy.kotlin.runtime.serde.Serializer

internal object SupportedProductConfigWriter : (Serializer, SupportedProductConfig) -> Unit {
    override fun invoke(serializer: Serializer, config: SupportedProductConfig) {
        serializeSupportedProductConfigDocument(serializer, config)
    }
}

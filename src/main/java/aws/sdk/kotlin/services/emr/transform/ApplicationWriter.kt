/*
 * Passes a serializer and an Application straight to serializeApplicationDocument, as a function
 * object that can be handed around as a writer.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.Application
import aws.smithy.kotlin.runtime.serde.Serializer

internal object ApplicationWriter : (Serializer, Application) -> Unit {
    override fun invoke(serializer: Serializer, input: Application) {
        serializeApplicationDocument(serializer, input)
    }
}

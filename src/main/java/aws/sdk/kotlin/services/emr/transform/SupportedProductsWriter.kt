/*
 * Writes the supportedProducts list of a captured RunJobFlowRequest into a list serializer as
 * plain strings, with no nested writer.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.RunJobFlowRequest
import aws.smithy.kotlin.runtime.serde.ListSerializer

internal class SupportedProductsWriter(
    private val input: RunJobFlowRequest,
) :
    (ListSerializer) -> Unit {
    override fun invoke(listSerializer: ListSerializer) {
        // The !! throws if supportedProducts is null; each string is written in list order, and an
        // empty list writes nothing.
        input.supportedProducts!!.forEach { element -> listSerializer.serializeString(element) }
    }
}

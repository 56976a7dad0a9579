/*
 * Writes the tags list of a captured RunJobFlowRequest into a list serializer, adding each Tag
 * through TagWriter.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.RunJobFlowRequest
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable

internal class TagsWriter(
    private val input: RunJobFlowRequest,
) :
    (ListSerializer) -> Unit {
    override fun invoke(listSerializer: ListSerializer) {
        // The !! throws if tags is null, so invoke must only run when the list is set; tags are
        // written in list order.
        input.tags!!.forEach { element -> listSerializer.serializeSdkSerializable(asSdkSerializable(element, TagWriter)) }
    }
}

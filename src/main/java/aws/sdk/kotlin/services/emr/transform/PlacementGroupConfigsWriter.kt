/*
 * Writes the placementGroupConfigs list of a captured RunJobFlowRequest into a list serializer,
 * adding each entry through PlacementGroupConfigWriter.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.RunJobFlowRequest
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable

internal class PlacementGroupConfigsWriter(
    private val input: RunJobFlowRequest,
) :
    (ListSerializer) -> Unit {
    override fun invoke(listSerializer: ListSerializer) {
        // The !! throws if placementGroupConfigs is null, so invoke must only run when the list is
        // set; an empty list writes no elements, and order is kept.
        input.placementGroupConfigs!!.forEach { element -> listSerializer.serializeSdkSerializable(asSdkSerializable(element, PlacementGroupConfigWriter)) }
    }
}

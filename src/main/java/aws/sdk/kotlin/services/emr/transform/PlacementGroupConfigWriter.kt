/*
 * Wraps serializePlacementGroupConfigDocument in a singleton function object, so it can be passed
 * wherever a (Serializer, PlacementGroupConfig) writer is expected.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.PlacementGroupConfig
import aws.smithy.kotlin.runtime.serde.Serializer

internal object PlacementGroupConfigWriter : (Serializer, PlacementGroupConfig) -> Unit {
    override fun invoke(serializer: Serializer, config: PlacementGroupConfig) {
        serializePlacementGroupConfigDocument(serializer, config)
    }
}

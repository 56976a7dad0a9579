/*
 * Wraps serializeStepConfigDocument in a singleton function object, so it can be passed as a
 * (Serializer, StepConfig) writer.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.StepConfig
import aws.smithy.kotlin.runtime.serde.Serializer

internal object StepConfigWriter : (Serializer, StepConfig) -> Unit {
    override fun invoke(serializer: Serializer, config: StepConfig) {
        serializeStepConfigDocument(serializer, config)
    }
}

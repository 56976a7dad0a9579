/*
 * Lets serializeJobFlowInstancesConfigDocument be passed as a value by wrapping it in a singleton
 * (Serializer, JobFlowInstancesConfig) function object that only delegates.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.JobFlowInstancesConfig
import aws.smithy.kotlin.runtime.serde.Serializer

internal object JobFlowInstancesConfigWriter : (Serializer, JobFlowInstancesConfig) -> Unit {
    override fun invoke(serializer: Serializer, config: JobFlowInstancesConfig) {
        serializeJobFlowInstancesConfigDocument(serializer, config)
    }
}

/*
 * Wraps serializeManagedScalingPolicyDocument in a singleton function object, so it can be passed
 * wherever a (Serializer, ManagedScalingPolicy) writer is expected.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.ManagedScalingPolicy
import aws.smithy.kotlin.runtime.serde.Serializer

internal object ManagedScalingPolicyWriter : (Serializer, ManagedScalingPolicy) -> Unit {
    override fun invoke(serializer: Serializer, input: ManagedScalingPolicy) {
        serializeManagedScalingPolicyDocument(serializer, input)
    }
}

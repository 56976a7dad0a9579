/*
 * Carries a cluster id and a managed scaling policy, both nullable. The companion invoke runs the
 * caller's block on a fresh Builder and build passes it to the private constructor, which reads
 * both fields into read-only properties with no validation.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of PutManagedScalingPolicy.
 */
public class PutManagedScalingPolicyRequest private constructor(builder: Builder) {
    /**
     * Nullable String with no format check here; null stays null because build supplies no
     * default.
     */
    public val clusterId: kotlin.String? = builder.clusterId
    public val managedScalingPolicy: ManagedScalingPolicy? = builder.managedScalingPolicy

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PutManagedScalingPolicyRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clusterId: kotlin.String? = null
        public var managedScalingPolicy: ManagedScalingPolicy? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PutManagedScalingPolicyRequest = PutManagedScalingPolicyRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

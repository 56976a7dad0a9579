/*
 * Names the target of an auto scaling policy removal by cluster id and instance group id strings.
 * The caller's block fills a fresh Builder, build hands it to the private constructor, and either
 * id may be left null.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of RemoveAutoScalingPolicy.
 */
public class RemoveAutoScalingPolicyRequest private constructor(builder: Builder) {
    public val clusterId: kotlin.String? = builder.clusterId
    /**
     * Nullable String read once from the builder; later builder changes do not reach a built
     * request.
     */
    public val instanceGroupId: kotlin.String? = builder.instanceGroupId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RemoveAutoScalingPolicyRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clusterId: kotlin.String? = null
        public var instanceGroupId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RemoveAutoScalingPolicyRequest = RemoveAutoScalingPolicyRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

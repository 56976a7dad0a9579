/*
 * Holds the arguments of a request that attaches an auto-termination policy to a cluster: a policy
 * object and a cluster id string. The companion invoke fills a fresh Builder with the caller's
 * block, and build passes it to the private constructor. Neither field is checked for presence.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of PutAutoTerminationPolicy.
 */
public class PutAutoTerminationPolicyRequest private constructor(builder: Builder) {
    public val autoTerminationPolicy: AutoTerminationPolicy? = builder.autoTerminationPolicy
    /**
     * Plain nullable String; an unset id stays null because build adds no default.
     */
    public val clusterId: kotlin.String? = builder.clusterId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PutAutoTerminationPolicyRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var autoTerminationPolicy: AutoTerminationPolicy? = null
        public var clusterId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PutAutoTerminationPolicyRequest = PutAutoTerminationPolicyRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

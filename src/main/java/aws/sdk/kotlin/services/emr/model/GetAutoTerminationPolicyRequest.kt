/*
 * Carries the input of GetAutoTerminationPolicy: just the cluster id.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of GetAutoTerminationPolicy.
 */
public class GetAutoTerminationPolicyRequest private constructor(builder: Builder) {
    /**
     * May be null after build, since no check here requires a value.
     */
    public val clusterId: kotlin.String? = builder.clusterId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetAutoTerminationPolicyRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clusterId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetAutoTerminationPolicyRequest = GetAutoTerminationPolicyRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Holds the auto-termination policy returned for a cluster as one nullable field. The companion
 * invoke fills a Builder and calls build(), which is the only way to get an instance because the
 * constructor is private.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of GetAutoTerminationPolicy.
 */
public class GetAutoTerminationPolicyResponse private constructor(builder: Builder) {
    public val autoTerminationPolicy: AutoTerminationPolicy? = builder.autoTerminationPolicy

    public companion object {
        /**
         * Runs the block on a fresh Builder and then builds. An empty block yields a response
         * whose policy is null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetAutoTerminationPolicyResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var autoTerminationPolicy: AutoTerminationPolicy? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetAutoTerminationPolicyResponse = GetAutoTerminationPolicyResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Single-field holder for an idle timeout, built through the DSL.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * How long a cluster may stay idle before it is terminated.
 */
public class AutoTerminationPolicy private constructor(builder: Builder) {
    /**
     * Nullable Long with no range check. Zero, negative and unset (null) values all pass through
     * build unchanged. The unit is not stated in this code.
     */
    public val idleTimeout: kotlin.Long? = builder.idleTimeout

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AutoTerminationPolicy = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var idleTimeout: kotlin.Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AutoTerminationPolicy = AutoTerminationPolicy(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Represents a reply that carries no data. The companion invoke still runs a block against an
 * empty Builder, so the type matches every other model built the same way.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of PutBlockPublicAccessConfiguration, which has no members.
 */
public class PutBlockPublicAccessConfigurationResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PutBlockPublicAccessConfigurationResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        /**
         * Each call creates a new instance, and with no equals defined here, two responses compare
         * unequal with ==.
         */
        @PublishedApi
        internal fun build(): PutBlockPublicAccessConfigurationResponse = PutBlockPublicAccessConfigurationResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Models a request with no fields. The companion invoke runs the block on a Builder that has
 * nothing to set, and each call to build() returns a new, empty request.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of GetBlockPublicAccessConfiguration, which has no members.
 */
public class GetBlockPublicAccessConfigurationRequest private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetBlockPublicAccessConfigurationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetBlockPublicAccessConfigurationRequest = GetBlockPublicAccessConfigurationRequest(this)

        /**
         * Returns this builder unchanged, because there is no field to correct.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

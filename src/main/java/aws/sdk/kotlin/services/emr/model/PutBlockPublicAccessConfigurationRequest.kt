/*
 * Wraps a single nullable BlockPublicAccessConfiguration as the request argument. The caller's
 * block sets it on a Builder made by the companion invoke, and the private constructor reads it
 * once into a read-only property, so the built request does not change afterwards.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of PutBlockPublicAccessConfiguration.
 */
public class PutBlockPublicAccessConfigurationRequest private constructor(builder: Builder) {
    /**
     * Holds the builder's configuration object by reference; null if the block never set it.
     */
    public val blockPublicAccessConfiguration: BlockPublicAccessConfiguration? = builder.blockPublicAccessConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PutBlockPublicAccessConfigurationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var blockPublicAccessConfiguration: BlockPublicAccessConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PutBlockPublicAccessConfigurationRequest = PutBlockPublicAccessConfigurationRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

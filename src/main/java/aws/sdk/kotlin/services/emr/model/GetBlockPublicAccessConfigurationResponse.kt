/*
 * Holds a block-public-access configuration and its metadata as two independent nullable fields.
 * The companion invoke runs the caller's block on a Builder, and build() copies both values into
 * read-only properties.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of GetBlockPublicAccessConfiguration.
 */
public class GetBlockPublicAccessConfigurationResponse private constructor(builder: Builder) {
    public val blockPublicAccessConfiguration: BlockPublicAccessConfiguration? = builder.blockPublicAccessConfiguration
    /**
     * Set separately from the configuration, so either one may be null while the other is present.
     * Nothing in this class ties the two together.
     */
    public val blockPublicAccessConfigurationMetadata: BlockPublicAccessConfigurationMetadata? = builder.blockPublicAccessConfigurationMetadata

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetBlockPublicAccessConfigurationResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var blockPublicAccessConfiguration: BlockPublicAccessConfiguration? = null
        public var blockPublicAccessConfigurationMetadata: BlockPublicAccessConfigurationMetadata? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetBlockPublicAccessConfigurationResponse = GetBlockPublicAccessConfigurationResponse(this)

        /**
         * Makes no changes and returns this builder. A field left unset stays null and gets no
         * default value.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

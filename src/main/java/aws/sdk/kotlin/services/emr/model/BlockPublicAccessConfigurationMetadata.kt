/*
 * Records which identity created a block public access configuration, and when. Both fields are
 * optional and are set through the Builder DSL.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Who created the block public access configuration, and when.
 */
public class BlockPublicAccessConfigurationMetadata private constructor(builder: Builder) {
    public val createdByArn: kotlin.String? = builder.createdByArn
    /**
     * Nullable Instant from the smithy runtime. An unset time stays null and is not defaulted to
     * the current time.
     */
    public val creationDateTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationDateTime

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BlockPublicAccessConfigurationMetadata = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var createdByArn: kotlin.String? = null
        public var creationDateTime: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): BlockPublicAccessConfigurationMetadata = BlockPublicAccessConfigurationMetadata(this)

        /**
         * Returns this, leaving both fields as set.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

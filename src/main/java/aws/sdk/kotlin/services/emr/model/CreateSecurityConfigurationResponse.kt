/*
 * Holds what CreateSecurityConfiguration returns: the name and creation time.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of CreateSecurityConfiguration.
 */
public class CreateSecurityConfigurationResponse private constructor(builder: Builder) {
    /**
     * An Instant, or null when no time was set.
     */
    public val creationDateTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationDateTime
    public val name: kotlin.String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateSecurityConfigurationResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var creationDateTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateSecurityConfigurationResponse = CreateSecurityConfigurationResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

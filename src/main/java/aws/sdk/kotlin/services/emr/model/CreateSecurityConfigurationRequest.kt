/*
 * Carries the input of CreateSecurityConfiguration: a name and the configuration text.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of CreateSecurityConfiguration.
 */
public class CreateSecurityConfigurationRequest private constructor(builder: Builder) {
    public val name: kotlin.String? = builder.name
    /**
     * A single string; any structure inside it is not parsed or checked in this class.
     */
    public val securityConfiguration: kotlin.String? = builder.securityConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateSecurityConfigurationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var securityConfiguration: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateSecurityConfigurationRequest = CreateSecurityConfigurationRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Immutable block public access settings: a blocking flag, allowed port ranges, and a
 * classification with nested configurations and properties. They are built through the Builder DSL
 * with no validation between fields.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The block public access configuration of an account in a Region.
 */
public class BlockPublicAccessConfiguration private constructor(builder: Builder) {
    /**
     * Unlike the other fields, this one is non-null. A builder that never sets it yields false, so
     * an unset flag cannot be told apart from an explicit false.
     */
    public val blockPublicSecurityGroupRules: kotlin.Boolean = builder.blockPublicSecurityGroupRules
    public val classification: kotlin.String? = builder.classification
    public val configurations: kotlin.collections.List<Configuration>? = builder.configurations
    /**
     * Null and empty lists are kept as given, and no port range is checked here.
     */
    public val permittedPublicSecurityGroupRuleRanges: kotlin.collections.List<PortRange>? = builder.permittedPublicSecurityGroupRuleRanges
    public val properties: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.properties

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BlockPublicAccessConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * The false default comes from this initializer, not from build or correctErrors.
         */
        public var blockPublicSecurityGroupRules: kotlin.Boolean = false
        public var classification: kotlin.String? = null
        public var configurations: kotlin.collections.List<Configuration>? = null
        public var permittedPublicSecurityGroupRuleRanges: kotlin.collections.List<PortRange>? = null
        public var properties: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): BlockPublicAccessConfiguration = BlockPublicAccessConfiguration(this)

        /**
         * Returns this unchanged. It neither fills nor checks any field.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

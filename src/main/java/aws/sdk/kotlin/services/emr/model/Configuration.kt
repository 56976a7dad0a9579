/*
 * Describes a classification with string properties and, recursively, child configurations of the
 * same type. Each level is built with its own invoke block.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A configuration classification with its properties and nested configurations.
 */
public class Configuration private constructor(builder: Builder) {
    public val classification: kotlin.String? = builder.classification
    /**
     * Recursive, for example Configuration { classification = "a"; configurations =
     * listOf(Configuration { classification = "b" }) } gives a two-level tree.
     */
    public val configurations: kotlin.collections.List<Configuration>? = builder.configurations
    /**
     * A map, so each property key appears once; a second put for a key replaces the first value
     * before the map is assigned.
     */
    public val properties: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.properties

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Configuration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var classification: kotlin.String? = null
        public var configurations: kotlin.collections.List<Configuration>? = null
        public var properties: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Configuration = Configuration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

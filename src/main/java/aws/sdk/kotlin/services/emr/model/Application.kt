/*
 * Immutable record of an application: its name, version, argument list and an extra string map.
 * Every field is optional and is filled through the Builder DSL.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An application installed on a cluster, with its version and arguments.
 */
public class Application private constructor(builder: Builder) {
    /**
     * Null means unset, which differs from an empty map. The map is held by reference.
     */
    public val additionalInfo: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.additionalInfo
    public val args: kotlin.collections.List<kotlin.String>? = builder.args
    public val name: kotlin.String? = builder.name
    public val version: kotlin.String? = builder.version

    public companion object {
        /**
         * Creates a fresh Builder on each call, so two invocations never share state. Any field
         * the block leaves alone is null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Application = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var additionalInfo: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        public var args: kotlin.collections.List<kotlin.String>? = null
        public var name: kotlin.String? = null
        public var version: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Application = Application(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

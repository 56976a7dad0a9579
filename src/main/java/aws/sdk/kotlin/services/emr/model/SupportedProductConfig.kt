/*
 * Pairs a product name with its argument list as a read-only value built from a Builder block. The
 * list is the same object the builder held and keeps the caller's order. Neither field is checked,
 * so an empty or null list is accepted.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A third-party application to install, with its arguments.
 */
public class SupportedProductConfig private constructor(builder: Builder) {
    public val args: kotlin.collections.List<kotlin.String>? = builder.args
    public val name: kotlin.String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SupportedProductConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var args: kotlin.collections.List<kotlin.String>? = null
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SupportedProductConfig = SupportedProductConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Wraps a single pair of nullable key and value strings, created through invoke's builder block.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A key-value pair.
 */
public class KeyValue private constructor(builder: Builder) {
    public val key: kotlin.String? = builder.key
    public val value: kotlin.String? = builder.value

    public companion object {
        /**
         * Example: KeyValue { key = "a" } yields key "a" and value null, because build keeps unset
         * vars at their null default.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): KeyValue = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var key: kotlin.String? = null
        public var value: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): KeyValue = KeyValue(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

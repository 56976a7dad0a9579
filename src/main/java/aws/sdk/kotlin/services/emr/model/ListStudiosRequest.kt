/*
 * Wraps the single optional marker input of ListStudios. It is built by running a Builder block
 * through the companion's invoke and then calling build.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of ListStudios.
 */
public class ListStudiosRequest private constructor(builder: Builder) {
    public val marker: kotlin.String? = builder.marker

    public companion object {
        /**
         * Example: ListStudiosRequest { } builds a request whose marker is null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListStudiosRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var marker: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListStudiosRequest = ListStudiosRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

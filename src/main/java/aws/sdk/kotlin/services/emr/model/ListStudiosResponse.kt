/*
 * Holds the ListStudios output: a marker string and a list of StudioSummary entries. Both are
 * copied once from the Builder into read-only properties at construction.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of ListStudios.
 */
public class ListStudiosResponse private constructor(builder: Builder) {
    public val marker: kotlin.String? = builder.marker
    public val studios: kotlin.collections.List<StudioSummary>? = builder.studios

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListStudiosResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var marker: kotlin.String? = null
        public var studios: kotlin.collections.List<StudioSummary>? = null

        @PublishedApi
        internal constructor()

        /**
         * Passes this builder to the private constructor, which reads each var once. Reassigning a
         * builder var afterwards does not alter the built response.
         */
        @PublishedApi
        internal fun build(): ListStudiosResponse = ListStudiosResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

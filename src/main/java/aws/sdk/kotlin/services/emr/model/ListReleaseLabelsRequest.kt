/*
 * Bundles the ListReleaseLabels inputs: a ReleaseLabelFilter, a maxResults count and a nextToken
 * string. Each is optional and set through the builder block.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of ListReleaseLabels.
 */
public class ListReleaseLabelsRequest private constructor(builder: Builder) {
    public val filters: ReleaseLabelFilter? = builder.filters
    /**
     * Any Int is accepted here, including zero or a negative number; neither the builder nor
     * correctErrors enforces a range.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListReleaseLabelsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var filters: ReleaseLabelFilter? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListReleaseLabelsRequest = ListReleaseLabelsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

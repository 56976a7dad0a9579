/*
 * Holds the ListReleaseLabels output: a nextToken and a list of release label strings. Both are
 * nullable and fixed once build passes the Builder to the private constructor.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of ListReleaseLabels.
 */
public class ListReleaseLabelsResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * Holds plain strings rather than a typed value, so any label text the builder received is
     * kept verbatim.
     */
    public val releaseLabels: kotlin.collections.List<kotlin.String>? = builder.releaseLabels

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListReleaseLabelsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        public var releaseLabels: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListReleaseLabelsResponse = ListReleaseLabelsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Represents the ListClusters output as a read-only pair of a ClusterSummary list and a marker
 * string. Both are taken by reference from the Builder when build calls the private constructor.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of ListClusters.
 */
public class ListClustersResponse private constructor(builder: Builder) {
    public val clusters: kotlin.collections.List<ClusterSummary>? = builder.clusters
    public val marker: kotlin.String? = builder.marker

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListClustersResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clusters: kotlin.collections.List<ClusterSummary>? = null
        public var marker: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListClustersResponse = ListClustersResponse(this)

        /**
         * Makes no changes, so a response with no clusters keeps clusters null rather than an
         * empty list.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

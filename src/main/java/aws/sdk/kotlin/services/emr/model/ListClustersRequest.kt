/*
 * Carries the ListClusters filters: a list of ClusterState values, a creation-time window given by
 * two Instant bounds, and a marker. Each is optional and set through the Builder block given to
 * invoke.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of ListClusters.
 */
public class ListClustersRequest private constructor(builder: Builder) {
    public val clusterStates: kotlin.collections.List<ClusterState>? = builder.clusterStates
    /**
     * createdAfter and createdBefore are independent; nothing here checks that createdAfter is
     * earlier than createdBefore, so an inverted window still builds.
     */
    public val createdAfter: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAfter
    public val createdBefore: aws.smithy.kotlin.runtime.time.Instant? = builder.createdBefore
    public val marker: kotlin.String? = builder.marker

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListClustersRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * A list with repeated states is kept exactly as given; the builder removes no duplicates.
         */
        public var clusterStates: kotlin.collections.List<ClusterState>? = null
        public var createdAfter: aws.smithy.kotlin.runtime.time.Instant? = null
        public var createdBefore: aws.smithy.kotlin.runtime.time.Instant? = null
        public var marker: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListClustersRequest = ListClustersRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Summarizes one cluster: its identifiers, name, instance hours and a nested ClusterStatus.
 * Instances come from invoke, which applies the block to a new Builder and builds once. The class
 * declares no equals, so two summaries with the same fields compare by identity.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The summary description of a cluster.
 */
public class ClusterSummary private constructor(builder: Builder) {
    public val clusterArn: kotlin.String? = builder.clusterArn
    public val id: kotlin.String? = builder.id
    public val name: kotlin.String? = builder.name
    /**
     * Nullable, so an unset count is null rather than 0.
     */
    public val normalizedInstanceHours: kotlin.Int? = builder.normalizedInstanceHours
    public val outpostArn: kotlin.String? = builder.outpostArn
    /**
     * Nests further builders, for example status = ClusterStatus { timeline = ClusterTimeline {
     * creationDateTime = t } } fills two levels in one expression.
     */
    public val status: ClusterStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ClusterSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clusterArn: kotlin.String? = null
        public var id: kotlin.String? = null
        public var name: kotlin.String? = null
        public var normalizedInstanceHours: kotlin.Int? = null
        public var outpostArn: kotlin.String? = null
        public var status: ClusterStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ClusterSummary = ClusterSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

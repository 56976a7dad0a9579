/*
 * Holds a cluster's state, last change reason, timeline and error details as read-only, nullable
 * fields. The companion invoke runs the caller's block on a fresh Builder, and the private
 * constructor then reads each builder field once, so later changes to the builder do not reach the
 * built object.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The status of a cluster: its state, why it changed, its timeline and error details.
 */
public class ClusterStatus private constructor(builder: Builder) {
    /**
     * Takes the builder's list reference as it is; null and an empty list stay distinct.
     */
    public val errorDetails: kotlin.collections.List<ErrorDetail>? = builder.errorDetails
    public val state: ClusterState? = builder.state
    public val stateChangeReason: ClusterStateChangeReason? = builder.stateChangeReason
    public val timeline: ClusterTimeline? = builder.timeline

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ClusterStatus = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var errorDetails: kotlin.collections.List<ErrorDetail>? = null
        public var state: ClusterState? = null
        public var stateChangeReason: ClusterStateChangeReason? = null
        public var timeline: ClusterTimeline? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ClusterStatus = ClusterStatus(this)

        /**
         * Returns the same builder with no field changed, so any field left null stays null after
         * it.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

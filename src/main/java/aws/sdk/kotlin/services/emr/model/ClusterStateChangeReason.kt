/*
 * Pairs a typed code with a free-text message explaining a cluster's state change. Both are built
 * through the Builder DSL.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Why a cluster changed state.
 */
public class ClusterStateChangeReason private constructor(builder: Builder) {
    /**
     * The code and the message are independent, and either may be null alone.
     */
    public val code: ClusterStateChangeReasonCode? = builder.code
    public val message: kotlin.String? = builder.message

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ClusterStateChangeReason = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var code: ClusterStateChangeReasonCode? = null
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ClusterStateChangeReason = ClusterStateChangeReason(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Holds the clusterId and marker inputs of ListInstanceFleets. invoke creates a Builder, runs the
 * caller's block on it and builds the immutable request from the vars it set.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of ListInstanceFleets.
 */
public class ListInstanceFleetsRequest private constructor(builder: Builder) {
    public val clusterId: kotlin.String? = builder.clusterId
    public val marker: kotlin.String? = builder.marker

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListInstanceFleetsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clusterId: kotlin.String? = null
        public var marker: kotlin.String? = null

        /**
         * Internal, so code outside this module cannot call this constructor directly.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListInstanceFleetsRequest = ListInstanceFleetsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

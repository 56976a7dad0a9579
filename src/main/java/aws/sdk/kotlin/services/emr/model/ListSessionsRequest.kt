/*
 * Carries the ListSessions inputs: a clusterId, a maxResults count, a nextToken and a list of
 * SessionState filters. All are optional and set through a Builder block given to invoke.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of ListSessions.
 */
public class ListSessionsRequest private constructor(builder: Builder) {
    public val clusterId: kotlin.String? = builder.clusterId
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * Null and an empty list stay distinct after build, since the value passes through without
     * being normalised; duplicate states are kept too.
     */
    public val sessionStates: kotlin.collections.List<SessionState>? = builder.sessionStates

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListSessionsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clusterId: kotlin.String? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null
        public var sessionStates: kotlin.collections.List<SessionState>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListSessionsRequest = ListSessionsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

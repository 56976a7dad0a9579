/*
 * Represents the ListSessions output: a nextToken string and a list of Session entries, read-only
 * once built from the Builder.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of ListSessions.
 */
public class ListSessionsResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    public val sessions: kotlin.collections.List<Session>? = builder.sessions

    public companion object {
        /**
         * Example: ListSessionsResponse { sessions = emptyList() } gives sessions as an empty list
         * and nextToken as null, because only the assigned var changes from its null default.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListSessionsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        public var sessions: kotlin.collections.List<Session>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListSessionsResponse = ListSessionsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

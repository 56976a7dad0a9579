/*
 * Identifies one session by its cluster ID and session ID. The companion invoke runs the block on
 * a Builder, and build() copies both nullable strings into read-only properties.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of GetSession.
 */
public class GetSessionRequest private constructor(builder: Builder) {
    /**
     * Nothing checks the IDs. A request can be built with either one null.
     */
    public val clusterId: kotlin.String? = builder.clusterId
    public val sessionId: kotlin.String? = builder.sessionId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetSessionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clusterId: kotlin.String? = null
        public var sessionId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetSessionRequest = GetSessionRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Wraps a single nullable Session. It is built only through the companion invoke, which runs the
 * block on a Builder and then calls build().
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of GetSession.
 */
public class GetSessionResponse private constructor(builder: Builder) {
    /**
     * Null whenever the block did not set it.
     */
    public val session: Session? = builder.session

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetSessionResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var session: Session? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetSessionResponse = GetSessionResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Holds what CreateStudio returns: a studio id and a url, both nullable strings.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of CreateStudio.
 */
public class CreateStudioResponse private constructor(builder: Builder) {
    public val studioId: kotlin.String? = builder.studioId
    /**
     * Kept as a plain string; not parsed into a URI here.
     */
    public val url: kotlin.String? = builder.url

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateStudioResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var studioId: kotlin.String? = null
        public var url: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateStudioResponse = CreateStudioResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

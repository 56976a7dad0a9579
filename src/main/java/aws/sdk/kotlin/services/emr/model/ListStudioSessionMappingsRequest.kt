/*
 * Holds the ListStudioSessionMappings inputs: an IdentityType, a marker and a studioId. Each is
 * nullable and assigned inside the Builder block passed to invoke.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of ListStudioSessionMappings.
 */
public class ListStudioSessionMappingsRequest private constructor(builder: Builder) {
    /**
     * Any IdentityType the builder holds, or null, is stored without checking.
     */
    public val identityType: IdentityType? = builder.identityType
    public val marker: kotlin.String? = builder.marker
    /**
     * Not required by build, so a request with no studioId still constructs.
     */
    public val studioId: kotlin.String? = builder.studioId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListStudioSessionMappingsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var identityType: IdentityType? = null
        public var marker: kotlin.String? = null
        public var studioId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListStudioSessionMappingsRequest = ListStudioSessionMappingsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

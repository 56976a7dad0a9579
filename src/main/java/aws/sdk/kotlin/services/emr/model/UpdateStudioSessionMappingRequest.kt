/*
 * Carries a session-mapping update for one identity in one studio as a read-only value built from
 * a Builder block: the identity's id, name and type, and a session policy ARN. None of the five
 * fields is checked, so the id and name may both be set, may both be null, or may disagree.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of UpdateStudioSessionMapping.
 */
public class UpdateStudioSessionMappingRequest private constructor(builder: Builder) {
    public val identityId: kotlin.String? = builder.identityId
    public val identityName: kotlin.String? = builder.identityName
    public val identityType: IdentityType? = builder.identityType
    public val sessionPolicyArn: kotlin.String? = builder.sessionPolicyArn
    public val studioId: kotlin.String? = builder.studioId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateStudioSessionMappingRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var identityId: kotlin.String? = null
        public var identityName: kotlin.String? = null
        public var identityType: IdentityType? = null
        public var sessionPolicyArn: kotlin.String? = null
        public var studioId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateStudioSessionMappingRequest = UpdateStudioSessionMappingRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

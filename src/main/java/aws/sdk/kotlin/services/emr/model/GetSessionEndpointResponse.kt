/*
 * Carries the endpoint for a session along with an auth token, the token's expiry time and
 * credentials. Each field is nullable and independent, and is set through the Builder in the
 * companion invoke's block before build() copies it.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of GetSessionEndpoint.
 */
public class GetSessionEndpointResponse private constructor(builder: Builder) {
    public val authToken: kotlin.String? = builder.authToken
    /**
     * Relates only to authToken by meaning. The code does not require the two fields to be set
     * together, so one may be null while the other is present.
     */
    public val authTokenExpirationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.authTokenExpirationTime
    public val credentials: Credentials? = builder.credentials
    public val endpoint: kotlin.String? = builder.endpoint

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetSessionEndpointResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var authToken: kotlin.String? = null
        public var authTokenExpirationTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var credentials: Credentials? = null
        public var endpoint: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetSessionEndpointResponse = GetSessionEndpointResponse(this)

        /**
         * Returns this builder unchanged, so any unset field remains null in the built response.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

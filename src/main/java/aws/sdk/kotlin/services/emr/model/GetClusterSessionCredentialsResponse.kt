/*
 * Carries session credentials and their expiry time as two nullable fields. Values pass from the
 * companion invoke's block, through the Builder, to build(), which copies each one into a
 * read-only property.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of GetClusterSessionCredentials.
 */
public class GetClusterSessionCredentialsResponse private constructor(builder: Builder) {
    public val credentials: Credentials? = builder.credentials
    /**
     * The expiry is copied as given. Nothing checks that it is set, that credentials is set, or
     * that it lies in the future.
     */
    public val expiresAt: aws.smithy.kotlin.runtime.time.Instant? = builder.expiresAt

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetClusterSessionCredentialsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var credentials: Credentials? = null
        public var expiresAt: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetClusterSessionCredentialsResponse = GetClusterSessionCredentialsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

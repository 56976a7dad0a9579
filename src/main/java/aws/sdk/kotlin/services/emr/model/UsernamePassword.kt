/*
 * Holds a user name and password as a read-only value built from a Builder block. Both are plain
 * nullable Strings, read once from the builder. The class does not override toString, so printing
 * an instance shows no field values.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A user name and password.
 */
public class UsernamePassword private constructor(builder: Builder) {
    public val password: kotlin.String? = builder.password
    public val username: kotlin.String? = builder.username

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UsernamePassword = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var password: kotlin.String? = null
        public var username: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UsernamePassword = UsernamePassword(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

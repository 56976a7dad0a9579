/*
 * Holds a nullable enabled flag and a key string, set through a Builder block and fixed at build.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The managed logging of a session.
 */
public class SessionManagedLoggingConfiguration private constructor(builder: Builder) {
    /**
     * Because enabled is a Boolean?, it has three states: true, false, and null when the block
     * never sets it.
     */
    public val enabled: kotlin.Boolean? = builder.enabled
    public val encryptionKeyArn: kotlin.String? = builder.encryptionKeyArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SessionManagedLoggingConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var enabled: kotlin.Boolean? = null
        public var encryptionKeyArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SessionManagedLoggingConfiguration = SessionManagedLoggingConfiguration(this)

        /**
         * Leaves fields exactly as set.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Holds what CreatePersistentAppUI returns: the new interface id and a cluster flag. Both are
 * nullable.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of CreatePersistentAppUI.
 */
public class CreatePersistentAppUiResponse private constructor(builder: Builder) {
    public val persistentAppUiId: kotlin.String? = builder.persistentAppUiId
    /**
     * Three states: true, false, or null when the value was not set.
     */
    public val runtimeRoleEnabledCluster: kotlin.Boolean? = builder.runtimeRoleEnabledCluster

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreatePersistentAppUiResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var persistentAppUiId: kotlin.String? = null
        public var runtimeRoleEnabledCluster: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreatePersistentAppUiResponse = CreatePersistentAppUiResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

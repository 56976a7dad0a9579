/*
 * Gives the session-mapping update's empty result a typed value. The Builder has no fields, so
 * every instance built by invoke or build carries no state, and correctErrors returns the builder
 * unchanged.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of UpdateStudioSessionMapping, which has no members.
 */
public class UpdateStudioSessionMappingResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateStudioSessionMappingResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateStudioSessionMappingResponse = UpdateStudioSessionMappingResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Empty reply type with no properties. It is still built through the companion invoke and an empty
 * Builder, like every other model here.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of RemoveAutoTerminationPolicy, which has no members.
 */
public class RemoveAutoTerminationPolicyResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RemoveAutoTerminationPolicyResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RemoveAutoTerminationPolicyResponse = RemoveAutoTerminationPolicyResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

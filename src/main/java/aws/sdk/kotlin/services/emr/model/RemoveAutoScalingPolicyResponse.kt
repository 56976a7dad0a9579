/*
 * Empty reply type. It keeps the companion-invoke and Builder shape of the other models so callers
 * can create it the same way.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of RemoveAutoScalingPolicy, which has no members.
 */
public class RemoveAutoScalingPolicyResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RemoveAutoScalingPolicyResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RemoveAutoScalingPolicyResponse = RemoveAutoScalingPolicyResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

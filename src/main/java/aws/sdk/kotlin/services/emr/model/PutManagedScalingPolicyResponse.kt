/*
 * Empty reply type with no properties. The companion invoke keeps the same block-and-builder shape
 * as the other models so callers build it the same way.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of PutManagedScalingPolicy, which has no members.
 */
public class PutManagedScalingPolicyResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PutManagedScalingPolicyResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PutManagedScalingPolicyResponse = PutManagedScalingPolicyResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Wraps exactly one BootstrapActionConfig. Reaching an action's name takes two nullable hops:
 * bootstrapActionConfig, then name.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A bootstrap action of a job flow.
 */
public class BootstrapActionDetail private constructor(builder: Builder) {
    /**
     * May be null, in which case the detail carries no action at all.
     */
    public val bootstrapActionConfig: BootstrapActionConfig? = builder.bootstrapActionConfig

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BootstrapActionDetail = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var bootstrapActionConfig: BootstrapActionConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): BootstrapActionDetail = BootstrapActionDetail(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

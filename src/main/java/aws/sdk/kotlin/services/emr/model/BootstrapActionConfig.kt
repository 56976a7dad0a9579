/*
 * Names a bootstrap action and holds its script configuration. Both fields are optional.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A bootstrap action to run on cluster instances.
 */
public class BootstrapActionConfig private constructor(builder: Builder) {
    public val name: kotlin.String? = builder.name
    /**
     * The nested ScriptBootstrapActionConfig is held by reference, not copied.
     */
    public val scriptBootstrapAction: ScriptBootstrapActionConfig? = builder.scriptBootstrapAction

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): BootstrapActionConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var scriptBootstrapAction: ScriptBootstrapActionConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): BootstrapActionConfig = BootstrapActionConfig(this)

        /**
         * Returns the builder untouched.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

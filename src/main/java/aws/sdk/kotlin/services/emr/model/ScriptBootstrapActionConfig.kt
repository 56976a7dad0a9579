/*
 * Holds a script path and its argument list, set in a Builder block and captured when build runs.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The script of a bootstrap action and its arguments.
 */
public class ScriptBootstrapActionConfig private constructor(builder: Builder) {
    /**
     * The list reference from the builder is kept as is; an empty list and null remain distinct
     * values here.
     */
    public val args: kotlin.collections.List<kotlin.String>? = builder.args
    public val path: kotlin.String? = builder.path

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ScriptBootstrapActionConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var args: kotlin.collections.List<kotlin.String>? = null
        public var path: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ScriptBootstrapActionConfig = ScriptBootstrapActionConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Holds a named script path and its argument list, built through the same invoke-and-Builder path
 * as the other model types.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A bootstrap action command: a script and its arguments.
 */
public class Command private constructor(builder: Builder) {
    /**
     * Keeps the argument list in the order given; a null list and an empty list are different
     * values.
     */
    public val args: kotlin.collections.List<kotlin.String>? = builder.args
    public val name: kotlin.String? = builder.name
    public val scriptPath: kotlin.String? = builder.scriptPath

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Command = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var args: kotlin.collections.List<kotlin.String>? = null
        public var name: kotlin.String? = null
        /**
         * A plain string with no format check here.
         */
        public var scriptPath: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Command = Command(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

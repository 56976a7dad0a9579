/*
 * Holds the output of ListBootstrapActions: a nullable list of Command entries and a marker
 * string. It is built via the Builder, so the object itself stays read-only after construction.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of ListBootstrapActions.
 */
public class ListBootstrapActionsResponse private constructor(builder: Builder) {
    /**
     * Null and empty are distinct here. Null means the builder never set the list, while an empty
     * list was set explicitly.
     */
    public val bootstrapActions: kotlin.collections.List<Command>? = builder.bootstrapActions
    public val marker: kotlin.String? = builder.marker

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListBootstrapActionsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var bootstrapActions: kotlin.collections.List<Command>? = null
        public var marker: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListBootstrapActionsResponse = ListBootstrapActionsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

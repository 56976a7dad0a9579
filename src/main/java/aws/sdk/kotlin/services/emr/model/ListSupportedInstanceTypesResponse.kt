/*
 * Represents the ListSupportedInstanceTypes output: a marker and a list of SupportedInstanceType
 * entries. Both are nullable and set through the builder block given to invoke.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of ListSupportedInstanceTypes.
 */
public class ListSupportedInstanceTypesResponse private constructor(builder: Builder) {
    public val marker: kotlin.String? = builder.marker
    /**
     * Stored by reference as the builder held it. An empty list and null remain different results
     * that callers can tell apart.
     */
    public val supportedInstanceTypes: kotlin.collections.List<SupportedInstanceType>? = builder.supportedInstanceTypes

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListSupportedInstanceTypesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var marker: kotlin.String? = null
        public var supportedInstanceTypes: kotlin.collections.List<SupportedInstanceType>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListSupportedInstanceTypesResponse = ListSupportedInstanceTypesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Holds the ListInstanceFleets output: a nullable list of InstanceFleet entries plus a marker,
 * fixed at construction from the Builder.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of ListInstanceFleets.
 */
public class ListInstanceFleetsResponse private constructor(builder: Builder) {
    /**
     * The list is shared with whatever the builder held. Mutating a MutableList that was passed in
     * before build also changes what this property returns.
     */
    public val instanceFleets: kotlin.collections.List<InstanceFleet>? = builder.instanceFleets
    public val marker: kotlin.String? = builder.marker

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListInstanceFleetsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var instanceFleets: kotlin.collections.List<InstanceFleet>? = null
        public var marker: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListInstanceFleetsResponse = ListInstanceFleetsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

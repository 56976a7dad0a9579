/*
 * Represents the ListInstances output as an immutable pair of an Instance list and a marker
 * string. It is assembled by invoke, which runs a Builder block and then calls build.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of ListInstances.
 */
public class ListInstancesResponse private constructor(builder: Builder) {
    public val instances: kotlin.collections.List<Instance>? = builder.instances
    public val marker: kotlin.String? = builder.marker

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListInstancesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var instances: kotlin.collections.List<Instance>? = null
        public var marker: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListInstancesResponse = ListInstancesResponse(this)

        /**
         * Leaves every field as it was set. A builder whose block set nothing builds a response
         * with both properties null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

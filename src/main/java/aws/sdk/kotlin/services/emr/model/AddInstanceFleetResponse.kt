/*
 * Immutable output of AddInstanceFleet. Its three nullable vars all start null in the Builder. The
 * private constructor reads each var once, so reassigning a builder var after build does not
 * change the response already built.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of AddInstanceFleet.
 */
public class AddInstanceFleetResponse private constructor(builder: Builder) {
    public val clusterArn: kotlin.String? = builder.clusterArn
    public val clusterId: kotlin.String? = builder.clusterId
    public val instanceFleetId: kotlin.String? = builder.instanceFleetId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AddInstanceFleetResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clusterArn: kotlin.String? = null
        public var clusterId: kotlin.String? = null
        public var instanceFleetId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AddInstanceFleetResponse = AddInstanceFleetResponse(this)

        /**
         * Does nothing but return this, leaving every field as it was set, null included.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Immutable input for AddInstanceFleet, built only through the invoke DSL. A fresh Builder is
 * created, the block sets its vars, and build passes the Builder to the private constructor, which
 * reads each var once.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of AddInstanceFleet.
 */
public class AddInstanceFleetRequest private constructor(builder: Builder) {
    public val clusterId: kotlin.String? = builder.clusterId
    public val instanceFleet: InstanceFleetConfig? = builder.instanceFleet

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AddInstanceFleetRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clusterId: kotlin.String? = null
        public var instanceFleet: InstanceFleetConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AddInstanceFleetRequest = AddInstanceFleetRequest(this)

        /**
         * Returns the builder unchanged. No field is defaulted or checked, so unset fields stay
         * null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

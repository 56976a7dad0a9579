/*
 * Holds the two ends of a port range as nullable Ints, set through the Builder inside the
 * companion invoke and read once by the private constructor.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A range of ports; a single port when MaxRange is not given.
 */
public class PortRange private constructor(builder: Builder) {
    public val maxRange: kotlin.Int? = builder.maxRange
    /**
     * Neither bound is checked, so minRange = 20 with maxRange = 10 builds as given, and any Int
     * is allowed outside the usual port numbers.
     */
    public val minRange: kotlin.Int? = builder.minRange

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PortRange = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var maxRange: kotlin.Int? = null
        public var minRange: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PortRange = PortRange(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

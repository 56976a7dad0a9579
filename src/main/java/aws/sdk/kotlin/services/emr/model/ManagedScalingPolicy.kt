/*
 * Describes a scaling policy as three optional parts: ComputeLimits, a ScalingStrategy and an
 * integer utilizationPerformanceIndex. They are assembled through a Builder block and frozen at
 * build.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A managed scaling policy: the compute limits within which a cluster is resized.
 */
public class ManagedScalingPolicy private constructor(builder: Builder) {
    public val computeLimits: ComputeLimits? = builder.computeLimits
    public val scalingStrategy: ScalingStrategy? = builder.scalingStrategy
    /**
     * Any Int or null is kept as given; neither build nor correctErrors applies a range or a
     * default.
     */
    public val utilizationPerformanceIndex: kotlin.Int? = builder.utilizationPerformanceIndex

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ManagedScalingPolicy = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var computeLimits: ComputeLimits? = null
        public var scalingStrategy: ScalingStrategy? = null
        public var utilizationPerformanceIndex: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ManagedScalingPolicy = ManagedScalingPolicy(this)

        /**
         * Returns the builder unchanged, so a policy without computeLimits still builds.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

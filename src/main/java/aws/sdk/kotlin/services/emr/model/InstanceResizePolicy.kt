/*
 * Holds how an instance group shrinks: a timeout plus lists of instances to terminate or to
 * protect. The values are set on the Builder in the companion invoke block and frozen by build.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Which instances to terminate or protect when an instance group shrinks, and how long to wait.
 */
public class InstanceResizePolicy private constructor(builder: Builder) {
    /**
     * Any Int is accepted here, including zero or a negative number, and no unit is applied.
     */
    public val instanceTerminationTimeout: kotlin.Int? = builder.instanceTerminationTimeout
    /**
     * Neither list is checked against the other, so the same string may appear in both. Both lists
     * are stored by reference, not copied.
     */
    public val instancesToProtect: kotlin.collections.List<kotlin.String>? = builder.instancesToProtect
    public val instancesToTerminate: kotlin.collections.List<kotlin.String>? = builder.instancesToTerminate

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InstanceResizePolicy = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var instanceTerminationTimeout: kotlin.Int? = null
        public var instancesToProtect: kotlin.collections.List<kotlin.String>? = null
        public var instancesToTerminate: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InstanceResizePolicy = InstanceResizePolicy(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

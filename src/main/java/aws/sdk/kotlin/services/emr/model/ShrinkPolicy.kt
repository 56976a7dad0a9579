package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * <p>Policy for customizing shrink operations.</p>
 */
public class ShrinkPolicy private constructor(builder: Builder) {
    /**
     * <p>Specifies the amount of time to wait, in seconds, for a node to decommission. Decommissioning refers to the process of removing a node from a cluster.During this time, YARN will not schedule new tasks on the node, but it allows existing tasks to complete. Once a node has been fully decommissioned, the node can be removed.</p>
     *  <p>When <code>DecommissionTimeout</code> passes, any remaining tasks will be stopped and the node will be removed.</p>
     */
    public val decommissionTimeout: Int? = builder.decommissionTimeout

    /**
     * <p>Custom policy for requesting termination protection or termination of specific instances when shrinking an instance group.</p>
     */
    public val instanceResizePolicy: InstanceResizePolicy? = builder.instanceResizePolicy

    override fun toString(): String = buildString {
        append("ShrinkPolicy(")
        append("decommissionTimeout=$decommissionTimeout,")
        append("instanceResizePolicy=$instanceResizePolicy")
        append(")")
    }

    /**
     * Int fields hash as their own value and nulls as 0, so decommissionTimeout = 5 with no resize
     * policy gives 31 * 5 + 0 = 155. A null and a 0 timeout hash alike, but equals still tells
     * them apart.
     */
    override fun hashCode(): Int {
        var result = decommissionTimeout ?: 0
        result = 31 * result + (instanceResizePolicy?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requiring the exact same class keeps equality symmetric, so an instance never equals an
        // object of another type.
        if (other == null || this::class != other::class) return false

        other as ShrinkPolicy

        if (decommissionTimeout != other.decommissionTimeout) return false
        if (instanceResizePolicy != other.instanceResizePolicy) return false

        return true
    }

    /**
     * The builder starts from this instance's values, so the block only sets what changes and this
     * object stays untouched. The nested resize policy is shared by reference, not rebuilt.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ShrinkPolicy = Builder(this).apply(block).build()

    public companion object {
        public operator inline fun invoke(block: Builder.() -> kotlin.Unit): ShrinkPolicy = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * <p>Specifies the amount of time to wait, in seconds, for a node to decommission. Decommissioning refers to the process of removing a node from a cluster.During this time, YARN will not schedule new tasks on the node, but it allows existing tasks to complete. Once a node has been fully decommissioned, the node can be removed.</p>
         *  <p>When <code>DecommissionTimeout</code> passes, any remaining tasks will be stopped and the node will be removed.</p>
         */
        public var decommissionTimeout: Int? = null

        /**
         * <p>Custom policy for requesting termination protection or termination of specific instances when shrinking an instance group.</p>
         */
        public var instanceResizePolicy: InstanceResizePolicy? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ShrinkPolicy) : this() {
            this.decommissionTimeout = x.decommissionTimeout
            this.instanceResizePolicy = x.instanceResizePolicy
        }

        @PublishedApi
        internal fun build(): ShrinkPolicy = ShrinkPolicy(this)

        /**
         * Custom policy for requesting termination protection or termination of specific instances when shrinking an instance group.
         */
        public fun instanceResizePolicy(block: InstanceResizePolicy.Builder.() -> kotlin.Unit) {
            // Replaces any policy already set rather than merging into it.
            this.instanceResizePolicy = awsSdkKotlinServicesEmrModelInstanceResizePolicyDslBuilderRef.invoke(block)
        }

        internal fun correctErrors(): Builder = apply {
        }
    }
}

// Reference to the companion builder, kept separate so it is not shadowed inside the builder DSL
private val awsSdkKotlinServicesEmrModelInstanceResizePolicyDslBuilderRef = InstanceResizePolicy

package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * This output contains the list of instance groups.
 */
public class ListInstanceGroupsResponse private constructor(builder: Builder) {
    /**
     * The list of instance groups for the cluster and given filters.
     */
    public val instanceGroups: List<InstanceGroup>? = builder.instanceGroups

    /**
     * The pagination token that indicates the next set of results to retrieve.
     */
    public val marker: String? = builder.marker

    public companion object {
        /**
         * Applies block to a fresh builder, so unset fields stay null in the built response.
         */
        public operator fun invoke(block: Builder.() -> Unit): ListInstanceGroupsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListInstanceGroupsResponse(")
        append("instanceGroups=$instanceGroups,")
        append("marker=$marker")
        append(")")
    }

    override fun hashCode(): Int {
        // The list hash depends on element order and on each group's own hashCode; a null list and
        // a null marker both contribute 0.
        var result = instanceGroups?.hashCode() ?: 0
        result = 31 * result + (marker?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListInstanceGroupsResponse

        // Lists compare element by element in order, so an empty list is not equal to a null one.
        if (instanceGroups != other.instanceGroups) return false
        if (marker != other.marker) return false

        return true
    }

    /**
     * Starts from this response's values; the block changes only what it sets, and this instance
     * stays unchanged.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListInstanceGroupsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The list of instance groups for the cluster and given filters.
         */
        public var instanceGroups: List<InstanceGroup>? = null

        /**
         * The pagination token that indicates the next set of results to retrieve.
         */
        public var marker: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListInstanceGroupsResponse) : this() {
            // The list reference is shared rather than copied, so the copy and its source hold the
            // same list object.
            this.instanceGroups = x.instanceGroups
            this.marker = x.marker
        }

        @PublishedApi
        internal fun build(): ListInstanceGroupsResponse = ListInstanceGroupsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * This input determines which instance groups to retrieve.
 */
public class ListInstanceGroupsRequest private constructor(builder: Builder) {
    /**
     * The identifier of the cluster for which to list the instance groups.
     */
    public val clusterId: String? = builder.clusterId

    /**
     * The pagination token that indicates the set of results to retrieve.
     */
    public val marker: String? = builder.marker

    public companion object {
        /**
         * Applies block to a fresh builder whose fields all start null, so any field the block
         * leaves unset is null in the result.
         */
        public operator fun invoke(block: Builder.() -> Unit): ListInstanceGroupsRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListInstanceGroupsRequest(")
        append("clusterId=$clusterId,")
        append("marker=$marker")
        append(")")
    }

    /**
     * Null fields count as 0, so hashing never throws; e.g. clusterId "a" with no marker gives 31
     * * 97 + 0 = 3007.
     */
    override fun hashCode(): Int {
        var result = clusterId?.hashCode() ?: 0
        result = 31 * result + (marker?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so null or any other type is never equal.
        if (javaClass != other?.javaClass) return false

        other as ListInstanceGroupsRequest

        if (clusterId != other.clusterId) return false
        if (marker != other.marker) return false

        return true
    }

    /**
     * Starts from this request's values; the block changes only what it sets, and this instance
     * stays unchanged.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListInstanceGroupsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The identifier of the cluster for which to list the instance groups.
         */
        public var clusterId: String? = null

        /**
         * The pagination token that indicates the set of results to retrieve.
         */
        public var marker: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListInstanceGroupsRequest) : this() {
            this.clusterId = x.clusterId
            this.marker = x.marker
        }

        @PublishedApi
        internal fun build(): ListInstanceGroupsRequest = ListInstanceGroupsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

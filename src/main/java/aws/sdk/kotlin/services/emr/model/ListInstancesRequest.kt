package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * This input determines which instances to list.
 */
public class ListInstancesRequest private constructor(builder: Builder) {
    /**
     * The identifier of the cluster for which to list the instances.
     */
    public val clusterId: String? = builder.clusterId

    /**
     * The unique identifier of the instance fleet.
     */
    public val instanceFleetId: String? = builder.instanceFleetId

    /**
     * The node type of the instance fleet.
     */
    public val instanceFleetType: InstanceFleetType? = builder.instanceFleetType

    /**
     * The identifier of the instance group for which to list the instances.
     */
    public val instanceGroupId: String? = builder.instanceGroupId

    /**
     * The type of instance group for which to list the instances.
     */
    public val instanceGroupTypes: List<InstanceGroupType>? = builder.instanceGroupTypes

    /**
     * A list of instance states that will filter the instances returned with this request.
     */
    public val instanceStates: List<InstanceState>? = builder.instanceStates

    /**
     * The pagination token that indicates the set of results to retrieve.
     */
    public val marker: String? = builder.marker

    public companion object {
        /**
         * Applies block to a fresh builder whose seven fields all start null, so every filter left
         * unset stays null in the request.
         */
        public operator fun invoke(block: Builder.() -> Unit): ListInstancesRequest = Builder().apply(block).build()
    }

    /**
     * Lists print through their own toString, and a null field prints as null.
     */
    override fun toString(): String = buildString {
        append("ListInstancesRequest(")
        append("clusterId=$clusterId,")
        append("instanceFleetId=$instanceFleetId,")
        append("instanceFleetType=$instanceFleetType,")
        append("instanceGroupId=$instanceGroupId,")
        append("instanceGroupTypes=$instanceGroupTypes,")
        append("instanceStates=$instanceStates,")
        append("marker=$marker")
        append(")")
    }

    /**
     * Fields combine in declaration order with multiplier 31, the same order equals checks them; a
     * null field adds 0. Reordering these lines changes hash values but not which requests are
     * equal.
     */
    override fun hashCode(): Int {
        var result = clusterId?.hashCode() ?: 0
        result = 31 * result + (instanceFleetId?.hashCode() ?: 0)
        result = 31 * result + (instanceFleetType?.hashCode() ?: 0)
        result = 31 * result + (instanceGroupId?.hashCode() ?: 0)
        result = 31 * result + (instanceGroupTypes?.hashCode() ?: 0)
        result = 31 * result + (instanceStates?.hashCode() ?: 0)
        result = 31 * result + (marker?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so null or any other type is never equal.
        if (javaClass != other?.javaClass) return false

        other as ListInstancesRequest

        if (clusterId != other.clusterId) return false
        if (instanceFleetId != other.instanceFleetId) return false
        if (instanceFleetType != other.instanceFleetType) return false
        if (instanceGroupId != other.instanceGroupId) return false
        // Both filter lists compare in order, so the same values in a different order make two
        // requests unequal, and an empty list differs from null.
        if (instanceGroupTypes != other.instanceGroupTypes) return false
        if (instanceStates != other.instanceStates) return false
        if (marker != other.marker) return false

        return true
    }

    /**
     * Starts from this request's values; the block changes only what it sets, and this instance
     * stays unchanged.
     */
    public fun copy(block: Builder.() -> Unit = {}): ListInstancesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The identifier of the cluster for which to list the instances.
         */
        public var clusterId: String? = null

        /**
         * The unique identifier of the instance fleet.
         */
        public var instanceFleetId: String? = null

        /**
         * The node type of the instance fleet.
         */
        public var instanceFleetType: InstanceFleetType? = null

        /**
         * The identifier of the instance group for which to list the instances.
         */
        public var instanceGroupId: String? = null

        /**
         * The type of instance group for which to list the instances.
         */
        public var instanceGroupTypes: List<InstanceGroupType>? = null

        /**
         * A list of instance states that will filter the instances returned with this request.
         */
        public var instanceStates: List<InstanceState>? = null

        /**
         * The pagination token that indicates the set of results to retrieve.
         */
        public var marker: String? = null

        // @PublishedApi keeps this internal constructor callable from public inline code without
        // exposing it as public API.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListInstancesRequest) : this() {
            this.clusterId = x.clusterId
            this.instanceFleetId = x.instanceFleetId
            this.instanceFleetType = x.instanceFleetType
            this.instanceGroupId = x.instanceGroupId
            // Both filter lists are shared by reference with the source request, not copied.
            this.instanceGroupTypes = x.instanceGroupTypes
            this.instanceStates = x.instanceStates
            this.marker = x.marker
        }

        @PublishedApi
        internal fun build(): ListInstancesRequest = ListInstancesRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

package aws.sdk.kotlin.services.emr.model

/**
 * This entity represents an instance group, which is a group of instances that have common purpose.
 */
public class InstanceGroupDetail private constructor(builder: Builder) {
    /**
     * The bid price for each EC2 Spot Instance type as defined by `InstanceType`.
     */
    public val bidPrice: kotlin.String? = builder.bidPrice

    /**
     * The date/time the instance group was created.
     */
    public val creationDateTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationDateTime

    /**
     * The custom AMI ID to use for the instances in this instance group.
     */
    public val customAmiId: kotlin.String? = builder.customAmiId

    /**
     * The date/time the instance group was terminated.
     */
    public val endDateTime: aws.smithy.kotlin.runtime.time.Instant? = builder.endDateTime

    /**
     * The identifier of the instance group.
     */
    public val instanceGroupId: kotlin.String? = builder.instanceGroupId

    /**
     * The target number of instances for the instance group.
     */
    public val instanceRequestCount: kotlin.Int? = builder.instanceRequestCount

    /**
     * The role of the instance group in the cluster.
     */
    public val instanceRole: InstanceRoleType? = builder.instanceRole

    /**
     * The number of instances currently running in this instance group.
     */
    public val instanceRunningCount: kotlin.Int? = builder.instanceRunningCount

    /**
     * The Amazon EC2 instance type for all instances in the instance group.
     */
    public val instanceType: kotlin.String? = builder.instanceType

    /**
     * Details regarding the state of the instance group.
     */
    public val lastStateChangeReason: kotlin.String? = builder.lastStateChangeReason

    /**
     * The marketplace to provision instances for this group.
     */
    public val market: MarketType? = builder.market

    /**
     * The name of the instance group.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The date/time the instance group was available to the cluster.
     */
    public val readyDateTime: aws.smithy.kotlin.runtime.time.Instant? = builder.readyDateTime

    /**
     * The date/time the instance group was started.
     */
    public val startDateTime: aws.smithy.kotlin.runtime.time.Instant? = builder.startDateTime

    /**
     * State of instance group.
     */
    public val state: InstanceGroupState? = builder.state

    public companion object {
        /**
         * Lets callers write InstanceGroupDetail { ... }. Fields the block does not set stay null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.emr.model.InstanceGroupDetail = Builder().apply(block).build()
    }

    /**
     * Prints every field in declaration order, with nulls shown as "null". Only the last field has
     * no trailing comma.
     */
    override fun toString(): kotlin.String = buildString {
        append("InstanceGroupDetail(")
        append("bidPrice=$bidPrice,")
        append("creationDateTime=$creationDateTime,")
        append("customAmiId=$customAmiId,")
        append("endDateTime=$endDateTime,")
        append("instanceGroupId=$instanceGroupId,")
        append("instanceRequestCount=$instanceRequestCount,")
        append("instanceRole=$instanceRole,")
        append("instanceRunningCount=$instanceRunningCount,")
        append("instanceType=$instanceType,")
        append("lastStateChangeReason=$lastStateChangeReason,")
        append("market=$market,")
        append("name=$name,")
        append("readyDateTime=$readyDateTime,")
        append("startDateTime=$startDateTime,")
        append("state=$state")
        append(")")
    }

    /**
     * Must cover the same fields as equals so equal objects hash alike. Each null counts as 0, and
     * each step multiplies by 31 and adds the next hash. Int overflow wraps silently. With every
     * field null the result is 0. If only creationDateTime is set to hash h, the result is
     * 31^13·h.
     */
    override fun hashCode(): kotlin.Int {
        var result = bidPrice?.hashCode() ?: 0
        result = 31 * result + (creationDateTime?.hashCode() ?: 0)
        result = 31 * result + (customAmiId?.hashCode() ?: 0)
        result = 31 * result + (endDateTime?.hashCode() ?: 0)
        result = 31 * result + (instanceGroupId?.hashCode() ?: 0)
        result = 31 * result + (instanceRequestCount?.hashCode() ?: 0)
        result = 31 * result + (instanceRole?.hashCode() ?: 0)
        result = 31 * result + (instanceRunningCount?.hashCode() ?: 0)
        result = 31 * result + (instanceType?.hashCode() ?: 0)
        result = 31 * result + (lastStateChangeReason?.hashCode() ?: 0)
        result = 31 * result + (market?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (readyDateTime?.hashCode() ?: 0)
        result = 31 * result + (startDateTime?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        return result
    }

    /**
     * Every field takes part. A new field must be added here, in hashCode, in toString and in the
     * Builder copy constructor, or copies and comparisons will drift.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing exact classes keeps equality symmetric. An instance of any other type is never
        // equal.
        if (other == null || this::class != other::class) return false

        // The class check above guarantees this cast succeeds.
        other as InstanceGroupDetail

        if (bidPrice != other.bidPrice) return false
        if (creationDateTime != other.creationDateTime) return false
        if (customAmiId != other.customAmiId) return false
        if (endDateTime != other.endDateTime) return false
        if (instanceGroupId != other.instanceGroupId) return false
        if (instanceRequestCount != other.instanceRequestCount) return false
        if (instanceRole != other.instanceRole) return false
        if (instanceRunningCount != other.instanceRunningCount) return false
        if (instanceType != other.instanceType) return false
        if (lastStateChangeReason != other.lastStateChangeReason) return false
        if (market != other.market) return false
        if (name != other.name) return false
        if (readyDateTime != other.readyDateTime) return false
        if (startDateTime != other.startDateTime) return false
        if (state != other.state) return false

        return true
    }

    /**
     * Starts from a builder holding this instance's values, so the default empty block yields an
     * object equal to this one. Only the fields the block assigns change.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.emr.model.InstanceGroupDetail = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder @kotlin.PublishedApi internal constructor() {
        /**
         * The bid price for each EC2 Spot Instance type as defined by `InstanceType`.
         */
        public var bidPrice: kotlin.String? = null

        /**
         * The date/time the instance group was created.
         */
        public var creationDateTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The custom AMI ID to use for the instances in this instance group.
         */
        public var customAmiId: kotlin.String? = null

        /**
         * The date/time the instance group was terminated.
         */
        public var endDateTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The identifier of the instance group.
         */
        public var instanceGroupId: kotlin.String? = null

        /**
         * The target number of instances for the instance group.
         */
        public var instanceRequestCount: kotlin.Int? = null

        /**
         * The role of the instance group in the cluster.
         */
        public var instanceRole: InstanceRoleType? = null

        /**
         * The number of instances currently running in this instance group.
         */
        public var instanceRunningCount: kotlin.Int? = null

        /**
         * The Amazon EC2 instance type for all instances in the instance group.
         */
        public var instanceType: kotlin.String? = null

        /**
         * Details regarding the state of the instance group.
         */
        public var lastStateChangeReason: kotlin.String? = null

        /**
         * The marketplace to provision instances for this group.
         */
        public var market: MarketType? = null

        /**
         * The name of the instance group.
         */
        public var name: kotlin.String? = null

        /**
         * The date/time the instance group was available to the cluster.
         */
        public var readyDateTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * The date/time the instance group was started.
         */
        public var startDateTime: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * State of instance group.
         */
        public var state: InstanceGroupState? = null

        // Carries over every field so copy can change a subset and keep the rest.
        @kotlin.PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.emr.model.InstanceGroupDetail) : this() {
            this.bidPrice = x.bidPrice
            this.creationDateTime = x.creationDateTime
            this.customAmiId = x.customAmiId
            this.endDateTime = x.endDateTime
            this.instanceGroupId = x.instanceGroupId
            this.instanceRequestCount = x.instanceRequestCount
            this.instanceRole = x.instanceRole
            this.instanceRunningCount = x.instanceRunningCount
            this.instanceType = x.instanceType
            this.lastStateChangeReason = x.lastStateChangeReason
            this.market = x.market
            this.name = x.name
            this.readyDateTime = x.readyDateTime
            this.startDateTime = x.startDateTime
            this.state = x.state
        }

        // The private constructor reads each builder field once into a val. Changing the builder
        // afterwards does not affect an instance already built.
        @kotlin.PublishedApi
        internal fun build(): aws.sdk.kotlin.services.emr.model.InstanceGroupDetail = InstanceGroupDetail(this)

        // Returns this same builder with no field changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

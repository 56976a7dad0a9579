package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * <p>The type of adjustment the automatic scaling activity makes when triggered, and the periodicity of the adjustment.</p>
 */
public class SimpleScalingPolicyConfiguration private constructor(builder: Builder) {
    /**
     * <p>The way in which EC2 instances are added (if <code>ScalingAdjustment</code> is a positive number) or terminated (if <code>ScalingAdjustment</code> is a negative number) each time the scaling activity is triggered. <code>CHANGE_IN_CAPACITY</code> indicates that the EC2 instance count increments or decrements by <code>ScalingAdjustment</code>, which should be expressed as an integer.<code>PERCENT_CHANGE_IN_CAPACITY</code> indicates the instance count increments or decrements by the percentage specified by <code>ScalingAdjustment</code>, which should be expressed as an integer. For example, 20 indicates an increase in 20% increments of cluster capacity. <code>EXACT_CAPACITY</code> indicates the scaling activity results in an instance group with the number of EC2 instances specified by <code>ScalingAdjustment</code>, which should be expressed as a positive integer.</p>
     */
    public val adjustmentType: AdjustmentType? = builder.adjustmentType

    /**
     * <p>The amount of time, in seconds, after a scaling activity completes before any further trigger-related scaling activities can start.</p>
     */
    public val coolDown: Int? = builder.coolDown

    /**
     * <p>The amount by which to scale in or scale out, based on the specified <code>AdjustmentType</code>. A positive value adds to the instance group's EC2 instance count while a negative number removes instances. If <code>AdjustmentType</code> is set to <code>EXACT_CAPACITY</code>, the number should only be a positive integer. If <code>AdjustmentType</code> is set to <code>PERCENT_CHANGE_IN_CAPACITY</code>, the value should express the percentage as an integer. For example, -20 indicates a decrease in 20% increments of cluster capacity.</p>
     */
    public val scalingAdjustment: Int? = builder.scalingAdjustment

    /**
     * Values print as stored, with null shown as "null". No field is left out or masked.
     */
    override fun toString(): String = buildString {
        append("SimpleScalingPolicyConfiguration(")
        append("adjustmentType=$adjustmentType,")
        append("coolDown=$coolDown,")
        append("scalingAdjustment=$scalingAdjustment")
        append(")")
    }

    /**
     * Worked example: adjustmentType null, coolDown 300 and scalingAdjustment -2 give 0, then 31 *
     * 0 + 300 = 300, then 31 * 300 - 2 = 9298. Int arithmetic wraps on overflow instead of
     * failing, and a null field hashes the same as 0.
     */
    override fun hashCode(): Int {
        var result = adjustmentType?.hashCode() ?: 0
        result = 31 * result + (coolDown ?: 0)
        result = 31 * result + (scalingAdjustment ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match, not an is-check, keeps equality symmetric.
        if (other == null || this::class != other::class) return false

        other as SimpleScalingPolicyConfiguration

        // Each nullable field must match, and null only equals null. These checks, hashCode,
        // toString and the copy constructor must all list the same fields.
        if (adjustmentType != other.adjustmentType) return false
        if (coolDown != other.coolDown) return false
        if (scalingAdjustment != other.scalingAdjustment) return false

        return true
    }

    /**
     * The block runs on a builder pre-filled from this instance, so fields it leaves alone keep
     * their current values. Assigning null in the block clears a field.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SimpleScalingPolicyConfiguration = Builder(this).apply(block).build()

    public companion object {
        public operator inline fun invoke(block: Builder.() -> kotlin.Unit): SimpleScalingPolicyConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * <p>The way in which EC2 instances are added (if <code>ScalingAdjustment</code> is a positive number) or terminated (if <code>ScalingAdjustment</code> is a negative number) each time the scaling activity is triggered. <code>CHANGE_IN_CAPACITY</code> indicates that the EC2 instance count increments or decrements by <code>ScalingAdjustment</code>, which should be expressed as an integer.<code>PERCENT_CHANGE_IN_CAPACITY</code> indicates the instance count increments or decrements by the percentage specified by <code>ScalingAdjustment</code>, which should be expressed as an integer. For example, 20 indicates an increase in 20% increments of cluster capacity. <code>EXACT_CAPACITY</code> indicates the scaling activity results in an instance group with the number of EC2 instances specified by <code>ScalingAdjustment</code>, which should be expressed as a positive integer.</p>
         */
        public var adjustmentType: AdjustmentType? = null

        /**
         * <p>The amount of time, in seconds, after a scaling activity completes before any further trigger-related scaling activities can start.</p>
         */
        public var coolDown: Int? = null

        /**
         * <p>The amount by which to scale in or scale out, based on the specified <code>AdjustmentType</code>. A positive value adds to the instance group's EC2 instance count while a negative number removes instances. If <code>AdjustmentType</code> is set to <code>EXACT_CAPACITY</code>, the number should only be a positive integer. If <code>AdjustmentType</code> is set to <code>PERCENT_CHANGE_IN_CAPACITY</code>, the value should express the percentage as an integer. For example, -20 indicates a decrease in 20% increments of cluster capacity.</p>
         */
        public var scalingAdjustment: Int? = null

        @PublishedApi
        internal constructor()

        /**
         * This field-by-field copy backs copy(). A field left out here would silently reset to
         * null in every copy.
         */
        @PublishedApi
        internal constructor(x: SimpleScalingPolicyConfiguration) : this() {
            this.adjustmentType = x.adjustmentType
            this.coolDown = x.coolDown
            this.scalingAdjustment = x.scalingAdjustment
        }

        @PublishedApi
        internal fun build(): SimpleScalingPolicyConfiguration = SimpleScalingPolicyConfiguration(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}

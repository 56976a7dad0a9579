/*
 * Describes one instance type's hardware as a read-only value filled through its Builder:
 * architecture, vCPU count, memory, disks, storage and EBS flags. Each number and flag is
 * nullable, so a missing value reads as null rather than as zero or false. No field is checked or
 * derived from another.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An instance type that a release supports, with its hardware details.
 */
public class SupportedInstanceType private constructor(builder: Builder) {
    public val architecture: kotlin.String? = builder.architecture
    /**
     * Like the other Boolean fields here, this has three states: null means the value was never
     * set, which is not the same as false.
     */
    public val ebsOptimizedAvailable: kotlin.Boolean? = builder.ebsOptimizedAvailable
    public val ebsOptimizedByDefault: kotlin.Boolean? = builder.ebsOptimizedByDefault
    public val ebsStorageOnly: kotlin.Boolean? = builder.ebsStorageOnly
    public val instanceFamilyId: kotlin.String? = builder.instanceFamilyId
    public val is64BitsOnly: kotlin.Boolean? = builder.is64BitsOnly
    /**
     * A Float rather than an Int, so memory can hold fractional amounts such as 0.5.
     */
    public val memoryGb: kotlin.Float? = builder.memoryGb
    public val numberOfDisks: kotlin.Int? = builder.numberOfDisks
    public val storageGb: kotlin.Int? = builder.storageGb
    public val type: kotlin.String? = builder.type
    public val vcpu: kotlin.Int? = builder.vcpu

    public companion object {
        /**
         * Each call starts a fresh Builder, so nothing carries over between instances.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SupportedInstanceType = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var architecture: kotlin.String? = null
        public var ebsOptimizedAvailable: kotlin.Boolean? = null
        public var ebsOptimizedByDefault: kotlin.Boolean? = null
        public var ebsStorageOnly: kotlin.Boolean? = null
        public var instanceFamilyId: kotlin.String? = null
        public var is64BitsOnly: kotlin.Boolean? = null
        public var memoryGb: kotlin.Float? = null
        public var numberOfDisks: kotlin.Int? = null
        public var storageGb: kotlin.Int? = null
        public var type: kotlin.String? = null
        public var vcpu: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SupportedInstanceType = SupportedInstanceType(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

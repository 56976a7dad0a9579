/*
 * Describes one volume's type, size, IOPS and throughput as a read-only value built from a Builder
 * block. The three numbers are nullable Ints with no range check here, so zero or negative values
 * pass through unchanged. volumeType is a free String rather than an enum, so any spelling is kept
 * as given.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The EBS volume type, size, IOPS and throughput of a volume.
 */
public class VolumeSpecification private constructor(builder: Builder) {
    public val iops: kotlin.Int? = builder.iops
    public val sizeInGb: kotlin.Int? = builder.sizeInGb
    public val throughput: kotlin.Int? = builder.throughput
    public val volumeType: kotlin.String? = builder.volumeType

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): VolumeSpecification = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var iops: kotlin.Int? = null
        public var sizeInGb: kotlin.Int? = null
        public var throughput: kotlin.Int? = null
        public var volumeType: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): VolumeSpecification = VolumeSpecification(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

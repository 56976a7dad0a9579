/*
 * Describes EBS volumes for each instance as one volume specification and a count.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * EBS volumes to attach to each instance.
 */
public class EbsBlockDeviceConfig private constructor(builder: Builder) {
    public val volumeSpecification: VolumeSpecification? = builder.volumeSpecification
    /**
     * Nullable Int with no range check here, so 0 or a negative number still builds.
     */
    public val volumesPerInstance: kotlin.Int? = builder.volumesPerInstance

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EbsBlockDeviceConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var volumeSpecification: VolumeSpecification? = null
        public var volumesPerInstance: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EbsBlockDeviceConfig = EbsBlockDeviceConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

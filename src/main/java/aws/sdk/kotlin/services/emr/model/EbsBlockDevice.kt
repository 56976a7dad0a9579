/*
 * Pairs a device name with its volume specification for one attached EBS volume.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An EBS volume attached to an instance, as its device and volume specification.
 */
public class EbsBlockDevice private constructor(builder: Builder) {
    public val device: kotlin.String? = builder.device
    /**
     * Nested model built with its own VolumeSpecification { } block.
     */
    public val volumeSpecification: VolumeSpecification? = builder.volumeSpecification

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EbsBlockDevice = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Plain string with no format check.
         */
        public var device: kotlin.String? = null
        public var volumeSpecification: VolumeSpecification? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EbsBlockDevice = EbsBlockDevice(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

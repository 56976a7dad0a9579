/*
 * Pairs a device name with a volume id, both nullable strings.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An EBS volume attached to an instance.
 */
public class EbsVolume private constructor(builder: Builder) {
    public val device: kotlin.String? = builder.device
    /**
     * Not validated here; any string is accepted.
     */
    public val volumeId: kotlin.String? = builder.volumeId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EbsVolume = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var device: kotlin.String? = null
        public var volumeId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EbsVolume = EbsVolume(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

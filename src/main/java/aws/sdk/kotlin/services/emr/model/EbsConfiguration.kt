/*
 * Lists the EBS volume configs of an instance group or type, plus an optimization flag.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The EBS volumes of an instance group or instance type.
 */
public class EbsConfiguration private constructor(builder: Builder) {
    /**
     * Example: two entries, each an EbsBlockDeviceConfig { volumesPerInstance = 2 }, describe two
     * separate volume sets.
     */
    public val ebsBlockDeviceConfigs: kotlin.collections.List<EbsBlockDeviceConfig>? = builder.ebsBlockDeviceConfigs
    /**
     * Null, true and false are three distinct states.
     */
    public val ebsOptimized: kotlin.Boolean? = builder.ebsOptimized

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EbsConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var ebsBlockDeviceConfigs: kotlin.collections.List<EbsBlockDeviceConfig>? = null
        public var ebsOptimized: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EbsConfiguration = EbsConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

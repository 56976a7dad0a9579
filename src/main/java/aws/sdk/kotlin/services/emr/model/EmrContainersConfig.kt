/*
 * Holds a job run id as the container configuration of a persistent application interface.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The EMR containers configuration of a persistent application user interface.
 */
public class EmrContainersConfig private constructor(builder: Builder) {
    /**
     * Nullable string with no format check; set it through EmrContainersConfig { jobRunId = id }.
     */
    public val jobRunId: kotlin.String? = builder.jobRunId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EmrContainersConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var jobRunId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EmrContainersConfig = EmrContainersConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

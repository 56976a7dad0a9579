/*
 * Carries the input of the CreatePersistentAppUI call: a target resource, optional nested
 * container config, profiler type, tags and xReferer. The caller fills a Builder through invoke,
 * and the request object keeps the values read at build time.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of CreatePersistentAppUI.
 */
public class CreatePersistentAppUiRequest private constructor(builder: Builder) {
    /**
     * Nested model built with EmrContainersConfig { jobRunId = id }.
     */
    public val emrContainersConfig: EmrContainersConfig? = builder.emrContainersConfig
    public val profilerType: ProfilerType? = builder.profilerType
    public val tags: kotlin.collections.List<Tag>? = builder.tags
    public val targetResourceArn: kotlin.String? = builder.targetResourceArn
    /**
     * Stored as a plain string; no format is checked here.
     */
    public val xReferer: kotlin.String? = builder.xReferer

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreatePersistentAppUiRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var emrContainersConfig: EmrContainersConfig? = null
        public var profilerType: ProfilerType? = null
        public var tags: kotlin.collections.List<Tag>? = null
        public var targetResourceArn: kotlin.String? = null
        public var xReferer: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreatePersistentAppUiRequest = CreatePersistentAppUiRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

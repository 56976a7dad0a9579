/*
 * Filters release labels by a prefix string and an application string, both nullable. Values set
 * on a Builder in the companion invoke are read once by the private constructor. Nothing stops
 * both being set or both being null.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A filter on release labels, by prefix or by application.
 */
public class ReleaseLabelFilter private constructor(builder: Builder) {
    public val application: kotlin.String? = builder.application
    /**
     * Stored as given; no trimming or case change happens here, so "emr-6" and "EMR-6" remain
     * distinct.
     */
    public val prefix: kotlin.String? = builder.prefix

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ReleaseLabelFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var application: kotlin.String? = null
        public var prefix: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ReleaseLabelFilter = ReleaseLabelFilter(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Describes one cluster error with a code, a message and a list of key-value data maps.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An error of a cluster, with its code, data and message.
 */
public class ErrorDetail private constructor(builder: Builder) {
    public val errorCode: kotlin.String? = builder.errorCode
    /**
     * A list of maps, for example listOf(mapOf("k" to "v"), mapOf("k" to "w")) holds two entries
     * with the same key, one per map.
     */
    public val errorData: kotlin.collections.List<kotlin.collections.Map<kotlin.String, kotlin.String>>? = builder.errorData
    public val errorMessage: kotlin.String? = builder.errorMessage

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ErrorDetail = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var errorCode: kotlin.String? = null
        public var errorData: kotlin.collections.List<kotlin.collections.Map<kotlin.String, kotlin.String>>? = null
        public var errorMessage: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ErrorDetail = ErrorDetail(this)

        /**
         * Leaves the builder as set; a null list stays null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Holds one metric dimension as a pair of nullable key and value strings. It is built by running a
 * Builder block through invoke and then calling build.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A dimension of a CloudWatch metric.
 */
public class MetricDimension private constructor(builder: Builder) {
    public val key: kotlin.String? = builder.key
    public val value: kotlin.String? = builder.value

    public companion object {
        /**
         * Example: MetricDimension { key = "k"; value = "v" } yields both fields set; omitting
         * value leaves it null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): MetricDimension = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var key: kotlin.String? = null
        public var value: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MetricDimension = MetricDimension(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Describes the alarm behind a scaling activity: metric name and namespace, dimensions, statistic,
 * comparison operator, threshold, period, evaluation periods and unit. Every field is nullable,
 * and the Builder checks none of them.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The CloudWatch alarm that triggers an automatic scaling activity.
 */
public class CloudWatchAlarmDefinition private constructor(builder: Builder) {
    public val comparisonOperator: ComparisonOperator? = builder.comparisonOperator
    public val dimensions: kotlin.collections.List<MetricDimension>? = builder.dimensions
    /**
     * Int with no range check, so 0 or a negative count passes through build unchanged.
     */
    public val evaluationPeriods: kotlin.Int? = builder.evaluationPeriods
    public val metricName: kotlin.String? = builder.metricName
    public val namespace: kotlin.String? = builder.namespace
    /**
     * Also an unchecked Int. A null here and a null evaluationPeriods are independent.
     */
    public val period: kotlin.Int? = builder.period
    public val statistic: Statistic? = builder.statistic
    /**
     * Stored as a Double exactly as given, so a value such as 0.75 stays 0.75. NaN is not rejected
     * here.
     */
    public val threshold: kotlin.Double? = builder.threshold
    public val unit: MetricUnit? = builder.unit

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CloudWatchAlarmDefinition = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var comparisonOperator: ComparisonOperator? = null
        public var dimensions: kotlin.collections.List<MetricDimension>? = null
        public var evaluationPeriods: kotlin.Int? = null
        public var metricName: kotlin.String? = null
        public var namespace: kotlin.String? = null
        public var period: kotlin.Int? = null
        public var statistic: Statistic? = null
        public var threshold: kotlin.Double? = null
        public var unit: MetricUnit? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CloudWatchAlarmDefinition = CloudWatchAlarmDefinition(this)

        /**
         * Returns this without validating the alarm fields.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

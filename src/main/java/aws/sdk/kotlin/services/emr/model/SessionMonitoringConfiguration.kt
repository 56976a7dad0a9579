/*
 * Holds three optional logging configurations in an immutable value that can only be created
 * through its Builder, because the primary constructor is private. The companion invoke makes an
 * empty Builder, runs the caller's block on it and calls build, while copy seeds a Builder from an
 * existing instance before the block runs. The Builder's block-taking functions build each nested
 * configuration by calling invoke on that type's companion. equals, hashCode and toString all
 * cover the same three fields in the same order.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The session monitoring configuration.
 */
public class SessionMonitoringConfiguration private constructor(builder: Builder) {
    /**
     * The CloudWatch monitoring configuration.
     */
    public val cloudWatchLoggingConfiguration: aws.sdk.kotlin.services.emr.model.SessionCloudWatchLoggingConfiguration? = builder.cloudWatchLoggingConfiguration
    /**
     * The managed logging configuration.
     */
    public val managedLoggingConfiguration: aws.sdk.kotlin.services.emr.model.SessionManagedLoggingConfiguration? = builder.managedLoggingConfiguration
    /**
     * The Amazon S3 monitoring configuration.
     */
    public val s3LoggingConfiguration: aws.sdk.kotlin.services.emr.model.SessionS3LoggingConfiguration? = builder.s3LoggingConfiguration

    /**
     * Any field the block does not set stays null.
     */
    public companion object {
        /**
         * Build a SessionMonitoringConfiguration object with an initializer block.
         */
        public operator fun invoke(block: aws.sdk.kotlin.services.emr.model.SessionMonitoringConfiguration.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.emr.model.SessionMonitoringConfiguration {
            val builder = aws.sdk.kotlin.services.emr.model.SessionMonitoringConfiguration.Builder()
            // The block must run before build, because build reads the fields only once. If the
            // block throws, the exception propagates and no object is returned.
            block(builder)
            return builder.build()
        }
    }

    /**
     * A null field prints as the text null. Nested values print with their own toString.
     */
    override fun toString(): kotlin.String = buildString  {
        append("SessionMonitoringConfiguration(")
        append("cloudWatchLoggingConfiguration=$cloudWatchLoggingConfiguration,")
        append("managedLoggingConfiguration=$managedLoggingConfiguration,")
        append("s3LoggingConfiguration=$s3LoggingConfiguration")
        append(")")
    }

    /**
     * Combines the fields in a fixed order with multiplier 31, counting null as 0. For example,
     * with all three fields null the result is 0, then 31*0+0=0, then 0 again.
     */
    override fun hashCode(): kotlin.Int {
        var result = cloudWatchLoggingConfiguration?.hashCode() ?: 0
        result = 31 * result + (managedLoggingConfiguration?.hashCode() ?: 0)
        result = 31 * result + (s3LoggingConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The runtime classes must match exactly, and a null argument gives false.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.emr.model.SessionMonitoringConfiguration

        // Kotlin's != on these nullable fields is null-safe, so two null fields count as equal.
        if (cloudWatchLoggingConfiguration != other.cloudWatchLoggingConfiguration) return false
        if (managedLoggingConfiguration != other.managedLoggingConfiguration) return false
        if (s3LoggingConfiguration != other.s3LoggingConfiguration) return false

        return true
    }

    /**
     * Builder(this) copies the three references, and then the block overrides only the fields it
     * assigns. The receiver is left unchanged because its fields are val.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.emr.model.SessionMonitoringConfiguration.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.emr.model.SessionMonitoringConfiguration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The CloudWatch monitoring configuration.
         */
        public var cloudWatchLoggingConfiguration: aws.sdk.kotlin.services.emr.model.SessionCloudWatchLoggingConfiguration? = null
        /**
         * The managed logging configuration.
         */
        public var managedLoggingConfiguration: aws.sdk.kotlin.services.emr.model.SessionManagedLoggingConfiguration? = null
        /**
         * The Amazon S3 monitoring configuration.
         */
        public var s3LoggingConfiguration: aws.sdk.kotlin.services.emr.model.SessionS3LoggingConfiguration? = null

        // Used by the companion invoke, and every field starts null.
        @PublishedApi
        internal constructor()

        // Calls this() first, then takes each field from x. Used by copy.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.emr.model.SessionMonitoringConfiguration) : this() {
            this.cloudWatchLoggingConfiguration = x.cloudWatchLoggingConfiguration
            this.managedLoggingConfiguration = x.managedLoggingConfiguration
            this.s3LoggingConfiguration = x.s3LoggingConfiguration
        }

        // The constructor copies the values into vals, so changing the builder afterwards does not
        // affect the built object.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.emr.model.SessionMonitoringConfiguration = SessionMonitoringConfiguration(this)

        /**
         * The CloudWatch monitoring configuration.
         */
        public fun cloudWatchLoggingConfiguration(block: aws.sdk.kotlin.services.emr.model.SessionCloudWatchLoggingConfiguration.Builder.() -> kotlin.Unit) {
            // Replaces any earlier value as a whole rather than merging into it. The block
            // configures a new nested builder through the companion reference.
            this.cloudWatchLoggingConfiguration = awsSdkKotlinServicesEmrModelSessionCloudWatchLoggingConfigurationDslBuilderRef.invoke(block)
        }

        /**
         * The managed logging configuration.
         */
        public fun managedLoggingConfiguration(block: aws.sdk.kotlin.services.emr.model.SessionManagedLoggingConfiguration.Builder.() -> kotlin.Unit) {
            // As with the CloudWatch variant, a second call discards the first result.
            this.managedLoggingConfiguration = awsSdkKotlinServicesEmrModelSessionManagedLoggingConfigurationDslBuilderRef.invoke(block)
        }

        /**
         * The Amazon S3 monitoring configuration.
         */
        public fun s3LoggingConfiguration(block: aws.sdk.kotlin.services.emr.model.SessionS3LoggingConfiguration.Builder.() -> kotlin.Unit) {
            this.s3LoggingConfiguration = awsSdkKotlinServicesEmrModelSessionS3LoggingConfigurationDslBuilderRef.invoke(block)
        }

        // Has no checks or defaults to apply here and returns the same builder unchanged.
        internal fun correctErrors(): Builder  {

            return this
        }
    }
}

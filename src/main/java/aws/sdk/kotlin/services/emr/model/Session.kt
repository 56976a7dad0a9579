/*
 * Describes one interactive session as a flat set of nullable fields: identity strings, five
 * timestamps, a state, a tag list, engine configurations and monitoring settings. Callers build it
 * through invoke, which applies a block to a new Builder and calls build. The private constructor
 * reads every Builder field once, so all values are fixed afterward. No field is required, and no
 * relation between fields is checked.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An interactive session on a cluster.
 */
public class Session private constructor(builder: Builder) {
    public val accountId: kotlin.String? = builder.accountId
    public val arn: kotlin.String? = builder.arn
    public val clusterId: kotlin.String? = builder.clusterId
    /**
     * The timestamps are independent: nothing here requires createdAt, startedAt, endedAt,
     * idleSince or updatedAt to be ordered, and any may be null.
     */
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    public val endedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.endedAt
    /**
     * The Configuration and Tag lists are kept by reference from the builder.
     */
    public val engineConfigurations: kotlin.collections.List<Configuration>? = builder.engineConfigurations
    public val executionRoleArn: kotlin.String? = builder.executionRoleArn
    public val id: kotlin.String? = builder.id
    public val idleSince: aws.smithy.kotlin.runtime.time.Instant? = builder.idleSince
    public val monitoringConfiguration: SessionMonitoringConfiguration? = builder.monitoringConfiguration
    public val name: kotlin.String? = builder.name
    public val releaseLabel: kotlin.String? = builder.releaseLabel
    public val serverUrl: kotlin.String? = builder.serverUrl
    /**
     * A Long count of minutes with no range enforced, so zero or a negative number is stored
     * unchanged.
     */
    public val sessionIdleTimeoutInMinutes: kotlin.Long? = builder.sessionIdleTimeoutInMinutes
    public val startedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.startedAt
    /**
     * May hold SessionState.SdkUnknown for a state string not among its listed values.
     */
    public val state: SessionState? = builder.state
    public val stateChangeReason: kotlin.String? = builder.stateChangeReason
    public val tags: kotlin.collections.List<Tag>? = builder.tags
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Session = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var accountId: kotlin.String? = null
        public var arn: kotlin.String? = null
        public var clusterId: kotlin.String? = null
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var endedAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var engineConfigurations: kotlin.collections.List<Configuration>? = null
        public var executionRoleArn: kotlin.String? = null
        public var id: kotlin.String? = null
        public var idleSince: aws.smithy.kotlin.runtime.time.Instant? = null
        public var monitoringConfiguration: SessionMonitoringConfiguration? = null
        public var name: kotlin.String? = null
        public var releaseLabel: kotlin.String? = null
        public var serverUrl: kotlin.String? = null
        public var sessionIdleTimeoutInMinutes: kotlin.Long? = null
        public var startedAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var state: SessionState? = null
        public var stateChangeReason: kotlin.String? = null
        public var tags: kotlin.collections.List<Tag>? = null
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Session = Session(this)

        /**
         * Returns the builder unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

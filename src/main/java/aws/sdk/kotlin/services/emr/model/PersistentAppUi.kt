/*
 * Models a persistent application UI record as read-only, nullable properties: ids, author,
 * timestamps, status, reason, types and tags. The companion invoke runs the caller's block on a
 * fresh Builder and passes it to the private constructor, which reads each field once. No equals
 * is defined here, so two instances with the same values compare unequal with ==.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A persistent application user interface.
 */
public class PersistentAppUi private constructor(builder: Builder) {
    public val authorId: kotlin.String? = builder.authorId
    /**
     * Instant from the smithy runtime time package. Nothing here orders creationTime against
     * lastModifiedTime, so a later creation time is still accepted.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime
    public val lastModifiedTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lastModifiedTime
    public val lastStateChangeReason: kotlin.String? = builder.lastStateChangeReason
    public val persistentAppUiId: kotlin.String? = builder.persistentAppUiId
    /**
     * Status is a raw String, not a sealed type with fromValue, so callers compare text directly
     * and unknown statuses are not wrapped.
     */
    public val persistentAppUiStatus: kotlin.String? = builder.persistentAppUiStatus
    /**
     * Keeps the builder's list reference rather than a copy. A mutable list changed after build
     * shows the change here, and tags behaves the same way.
     */
    public val persistentAppUiTypeList: kotlin.collections.List<PersistentAppUiType>? = builder.persistentAppUiTypeList
    public val tags: kotlin.collections.List<Tag>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PersistentAppUi = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var authorId: kotlin.String? = null
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var lastModifiedTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var lastStateChangeReason: kotlin.String? = null
        public var persistentAppUiId: kotlin.String? = null
        public var persistentAppUiStatus: kotlin.String? = null
        public var persistentAppUiTypeList: kotlin.collections.List<PersistentAppUiType>? = null
        public var tags: kotlin.collections.List<Tag>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PersistentAppUi = PersistentAppUi(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

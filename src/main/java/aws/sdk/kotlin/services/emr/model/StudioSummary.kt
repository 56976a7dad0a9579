/*
 * Holds a shorter view of a studio than Studio does, with seven fields and no roles, subnets,
 * security groups or tags. It is built through the same Builder pattern, reading each field once
 * at construction. All seven fields are nullable and unchecked.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The summary of an EMR Studio.
 */
public class StudioSummary private constructor(builder: Builder) {
    public val authMode: AuthMode? = builder.authMode
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime
    public val description: kotlin.String? = builder.description
    public val name: kotlin.String? = builder.name
    public val studioId: kotlin.String? = builder.studioId
    public val url: kotlin.String? = builder.url
    public val vpcId: kotlin.String? = builder.vpcId

    public companion object {
        /**
         * Example: StudioSummary { name = "a" } gives name "a" and leaves the other six fields
         * null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StudioSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var authMode: AuthMode? = null
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var description: kotlin.String? = null
        public var name: kotlin.String? = null
        public var studioId: kotlin.String? = null
        public var url: kotlin.String? = null
        public var vpcId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StudioSummary = StudioSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

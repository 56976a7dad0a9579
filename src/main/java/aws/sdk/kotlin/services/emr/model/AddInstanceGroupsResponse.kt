/*
 * Immutable output of AddInstanceGroups, assembled by the same Builder DSL. All three fields are
 * optional, and nothing ties the instance group IDs to the job flow or cluster fields.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of AddInstanceGroups.
 */
public class AddInstanceGroupsResponse private constructor(builder: Builder) {
    public val clusterArn: kotlin.String? = builder.clusterArn
    /**
     * The list reference is stored as given, not copied. A mutable list handed to the builder and
     * changed later shows that change here. Null means the field was never set, which differs from
     * an empty list.
     */
    public val instanceGroupIds: kotlin.collections.List<kotlin.String>? = builder.instanceGroupIds
    public val jobFlowId: kotlin.String? = builder.jobFlowId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AddInstanceGroupsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clusterArn: kotlin.String? = null
        public var instanceGroupIds: kotlin.collections.List<kotlin.String>? = null
        public var jobFlowId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AddInstanceGroupsResponse = AddInstanceGroupsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

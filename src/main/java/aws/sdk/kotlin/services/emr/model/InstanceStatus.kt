/*
 * Bundles an instance's state, state-change reason and timeline into one immutable value built via
 * the companion invoke and Builder. Each part is optional and taken as given: nothing compares the
 * state with the reason code or with the timeline.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The status of an instance.
 */
public class InstanceStatus private constructor(builder: Builder) {
    public val state: InstanceState? = builder.state
    public val stateChangeReason: InstanceStateChangeReason? = builder.stateChangeReason
    public val timeline: InstanceTimeline? = builder.timeline

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InstanceStatus = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var state: InstanceState? = null
        public var stateChangeReason: InstanceStateChangeReason? = null
        public var timeline: InstanceTimeline? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InstanceStatus = InstanceStatus(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

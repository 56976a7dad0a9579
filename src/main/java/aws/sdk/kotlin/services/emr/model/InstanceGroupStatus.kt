/*
 * Groups an instance group's current state, the reason for its last change and its timeline into
 * one immutable value, assembled through the companion invoke and Builder. The three parts are
 * stored side by side and never cross-checked, so a state of Terminated with no end time in the
 * timeline is accepted as given.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The status of an instance group.
 */
public class InstanceGroupStatus private constructor(builder: Builder) {
    public val state: InstanceGroupState? = builder.state
    public val stateChangeReason: InstanceGroupStateChangeReason? = builder.stateChangeReason
    public val timeline: InstanceGroupTimeline? = builder.timeline

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InstanceGroupStatus = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var state: InstanceGroupState? = null
        public var stateChangeReason: InstanceGroupStateChangeReason? = null
        public var timeline: InstanceGroupTimeline? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InstanceGroupStatus = InstanceGroupStatus(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

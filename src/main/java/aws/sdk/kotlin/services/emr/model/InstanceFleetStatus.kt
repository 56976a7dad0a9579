/*
 * Groups a fleet's current state, the reason for its last change and its timeline into one object.
 * Each part is nullable and is set through the Builder in the companion invoke's block, then
 * copied by build().
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The status of an instance fleet.
 */
public class InstanceFleetStatus private constructor(builder: Builder) {
    /**
     * Nullable and independent of the reason and the timeline. Nothing links a given state to a
     * given reason code.
     */
    public val state: InstanceFleetState? = builder.state
    public val stateChangeReason: InstanceFleetStateChangeReason? = builder.stateChangeReason
    public val timeline: InstanceFleetTimeline? = builder.timeline

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InstanceFleetStatus = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var state: InstanceFleetState? = null
        public var stateChangeReason: InstanceFleetStateChangeReason? = null
        public var timeline: InstanceFleetTimeline? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InstanceFleetStatus = InstanceFleetStatus(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Models the states of an instance fleet as singleton objects, one for each known string.
 * fromValue matches a raw string against them and wraps any other string in SdkUnknown. Every case
 * exposes value, so the original text can be written back unchanged.
 */
package aws.sdk.kotlin.services.emr.model

/**
 * The state of an instance fleet.
 */
public sealed class InstanceFleetState {
    /**
     * Returns the exact string that the case stands for. For SdkUnknown, this is the string that
     * was passed in.
     */
    public abstract val value: kotlin.String

    public object Provisioning : InstanceFleetState() {
        override val value: kotlin.String = "PROVISIONING"
    }

    public object Bootstrapping : InstanceFleetState() {
        override val value: kotlin.String = "BOOTSTRAPPING"
    }

    public object Running : InstanceFleetState() {
        override val value: kotlin.String = "RUNNING"
    }

    public object Resizing : InstanceFleetState() {
        override val value: kotlin.String = "RESIZING"
    }

    public object Reconfiguring : InstanceFleetState() {
        override val value: kotlin.String = "RECONFIGURING"
    }

    public object Suspended : InstanceFleetState() {
        override val value: kotlin.String = "SUSPENDED"
    }

    public object Terminating : InstanceFleetState() {
        override val value: kotlin.String = "TERMINATING"
    }

    public object Terminated : InstanceFleetState() {
        override val value: kotlin.String = "TERMINATED"
    }

    /**
     * Its equality depends only on the wrapped string, because it is a data class. SdkUnknown("X")
     * equals another SdkUnknown("X"), but never a known state object.
     */
    public data class SdkUnknown(override val value: kotlin.String) : InstanceFleetState()

    public companion object {
        /**
         * Tries each known string in turn, with exact, case-sensitive matching. For example,
         * "RESIZING" gives Resizing, while "running" gives SdkUnknown("running").
         */
        public fun fromValue(value: kotlin.String): InstanceFleetState = when (value) {
            "PROVISIONING" -> Provisioning
            "BOOTSTRAPPING" -> Bootstrapping
            "RUNNING" -> Running
            "RESIZING" -> Resizing
            "RECONFIGURING" -> Reconfiguring
            "SUSPENDED" -> Suspended
            "TERMINATING" -> Terminating
            "TERMINATED" -> Terminated
            else -> SdkUnknown(value)
        }
    }
}

/*
 * Maps the instance group state strings to typed values. Each known string has a singleton object
 * whose value is that exact string, and fromValue returns the matching object or wraps any other
 * string in SdkUnknown. Because each object's value equals the string it matches,
 * fromValue(s).value gives back s for every input.
 */
package aws.sdk.kotlin.services.emr.model

/**
 * The state of an instance group.
 */
public sealed class InstanceGroupState {
    public abstract val value: kotlin.String

    public object Provisioning : InstanceGroupState() {
        override val value: kotlin.String = "PROVISIONING"
    }

    public object Bootstrapping : InstanceGroupState() {
        override val value: kotlin.String = "BOOTSTRAPPING"
    }

    public object Running : InstanceGroupState() {
        override val value: kotlin.String = "RUNNING"
    }

    public object Reconfiguring : InstanceGroupState() {
        override val value: kotlin.String = "RECONFIGURING"
    }

    public object Resizing : InstanceGroupState() {
        override val value: kotlin.String = "RESIZING"
    }

    public object Suspended : InstanceGroupState() {
        override val value: kotlin.String = "SUSPENDED"
    }

    public object Terminating : InstanceGroupState() {
        override val value: kotlin.String = "TERMINATING"
    }

    public object Terminated : InstanceGroupState() {
        override val value: kotlin.String = "TERMINATED"
    }

    public object Arrested : InstanceGroupState() {
        override val value: kotlin.String = "ARRESTED"
    }

    public object ShuttingDown : InstanceGroupState() {
        override val value: kotlin.String = "SHUTTING_DOWN"
    }

    public object Ended : InstanceGroupState() {
        override val value: kotlin.String = "ENDED"
    }

    /**
     * Keeps any unrecognized string instead of failing, so input outside the list still parses. As
     * a data class, two SdkUnknown values with the same text are equal, yet SdkUnknown("RUNNING")
     * built by hand is not equal to Running.
     */
    public data class SdkUnknown(override val value: kotlin.String) : InstanceGroupState()

    public companion object {
        /**
         * Matching is exact and case-sensitive: "RUNNING" gives Running, while "running" gives
         * SdkUnknown("running").
         */
        public fun fromValue(value: kotlin.String): InstanceGroupState = when (value) {
            "PROVISIONING" -> Provisioning
            "BOOTSTRAPPING" -> Bootstrapping
            "RUNNING" -> Running
            "RECONFIGURING" -> Reconfiguring
            "RESIZING" -> Resizing
            "SUSPENDED" -> Suspended
            "TERMINATING" -> Terminating
            "TERMINATED" -> Terminated
            "ARRESTED" -> Arrested
            "SHUTTING_DOWN" -> ShuttingDown
            "ENDED" -> Ended
            else -> SdkUnknown(value)
        }
    }
}

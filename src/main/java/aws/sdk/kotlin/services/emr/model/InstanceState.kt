/*
 * Converts instance state strings to typed values: five known states map to singleton objects, and
 * every other string becomes SdkUnknown with the text kept. Unlike InstanceGroupState, this set
 * includes AWAITING_FULFILLMENT and lacks RESIZING and ENDED, so fromValue("ENDED") here yields
 * SdkUnknown("ENDED").
 */
package aws.sdk.kotlin.services.emr.model

/**
 * The state of an instance.
 */
public sealed class InstanceState {
    public abstract val value: kotlin.String

    public object AwaitingFulfillment : InstanceState() {
        override val value: kotlin.String = "AWAITING_FULFILLMENT"
    }

    public object Provisioning : InstanceState() {
        override val value: kotlin.String = "PROVISIONING"
    }

    public object Bootstrapping : InstanceState() {
        override val value: kotlin.String = "BOOTSTRAPPING"
    }

    public object Running : InstanceState() {
        override val value: kotlin.String = "RUNNING"
    }

    public object Terminated : InstanceState() {
        override val value: kotlin.String = "TERMINATED"
    }

    /**
     * Equality of SdkUnknown values follows their text, since it is a data class.
     */
    public data class SdkUnknown(override val value: kotlin.String) : InstanceState()

    public companion object {
        public fun fromValue(value: kotlin.String): InstanceState = when (value) {
            "AWAITING_FULFILLMENT" -> AwaitingFulfillment
            "PROVISIONING" -> Provisioning
            "BOOTSTRAPPING" -> Bootstrapping
            "RUNNING" -> Running
            "TERMINATED" -> Terminated
            else -> SdkUnknown(value)
        }
    }
}

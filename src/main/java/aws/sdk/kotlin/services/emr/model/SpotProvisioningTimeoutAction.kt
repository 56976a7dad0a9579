/*
 * Converts timeout action strings to one of two singletons, or to SdkUnknown for any other text.
 */
package aws.sdk.kotlin.services.emr.model

/**
 * What happens when Spot capacity is not provisioned in time.
 */
public sealed class SpotProvisioningTimeoutAction {
    public abstract val value: kotlin.String

    public object SwitchToOnDemand : SpotProvisioningTimeoutAction() {
        override val value: kotlin.String = "SWITCH_TO_ON_DEMAND"
    }

    public object TerminateCluster : SpotProvisioningTimeoutAction() {
        override val value: kotlin.String = "TERMINATE_CLUSTER"
    }

    public data class SdkUnknown(override val value: kotlin.String) : SpotProvisioningTimeoutAction()

    public companion object {
        /**
         * Matching is case-sensitive and exact: fromValue("switch_to_on_demand") returns
         * SdkUnknown, whose value is that same lowercase string.
         */
        public fun fromValue(value: kotlin.String): SpotProvisioningTimeoutAction = when (value) {
            "SWITCH_TO_ON_DEMAND" -> SwitchToOnDemand
            "TERMINATE_CLUSTER" -> TerminateCluster
            else -> SdkUnknown(value)
        }
    }
}

/*
 * Types the boot-time repository upgrade setting as Security, None, or SdkUnknown for any other
 * string. value returns the exact text, so decoding and reading value keeps the input unchanged.
 */
package aws.sdk.kotlin.services.emr.model

/**
 * Which package repository upgrades run when an instance boots.
 */
public sealed class RepoUpgradeOnBoot {
    public abstract val value: kotlin.String

    public object Security : RepoUpgradeOnBoot() {
        override val value: kotlin.String = "SECURITY"
    }

    public object None : RepoUpgradeOnBoot() {
        override val value: kotlin.String = "NONE"
    }

    public data class SdkUnknown(override val value: kotlin.String) : RepoUpgradeOnBoot()

    public companion object {
        /**
         * "NONE" returns None, but "none" returns SdkUnknown, which differs from
         * OnDemandCapacityReservationPreference, where only lowercase "none" matches.
         */
        public fun fromValue(value: kotlin.String): RepoUpgradeOnBoot = when (value) {
            "SECURITY" -> Security
            "NONE" -> None
            else -> SdkUnknown(value)
        }
    }
}

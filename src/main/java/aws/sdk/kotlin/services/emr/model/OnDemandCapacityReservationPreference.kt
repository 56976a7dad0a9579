/*
 * Types the capacity reservation preference string as Open, None, or SdkUnknown for anything else,
 * with value giving back the exact input text.
 */
package aws.sdk.kotlin.services.emr.model

/**
 * Which capacity reservations On-Demand instances may use.
 */
public sealed class OnDemandCapacityReservationPreference {
    public abstract val value: kotlin.String

    public object Open : OnDemandCapacityReservationPreference() {
        override val value: kotlin.String = "open"
    }

    public object None : OnDemandCapacityReservationPreference() {
        override val value: kotlin.String = "none"
    }

    public data class SdkUnknown(override val value: kotlin.String) : OnDemandCapacityReservationPreference()

    public companion object {
        /**
         * Matches lowercase strings only, so "open" yields Open while "NONE" yields
         * SdkUnknown("NONE").
         */
        public fun fromValue(value: kotlin.String): OnDemandCapacityReservationPreference = when (value) {
            "open" -> Open
            "none" -> None
            else -> SdkUnknown(value)
        }
    }
}

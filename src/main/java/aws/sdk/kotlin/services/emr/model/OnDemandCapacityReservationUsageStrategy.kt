/*
 * Wraps the usage strategy string in a typed value. Only the one hyphenated string maps to
 * UseCapacityReservationsFirst; every other string becomes SdkUnknown, which keeps the original
 * text in value.
 */
package aws.sdk.kotlin.services.emr.model

/**
 * How unused capacity reservations fulfil On-Demand capacity.
 */
public sealed class OnDemandCapacityReservationUsageStrategy {
    public abstract val value: kotlin.String

    public object UseCapacityReservationsFirst : OnDemandCapacityReservationUsageStrategy() {
        override val value: kotlin.String = "use-capacity-reservations-first"
    }

    public data class SdkUnknown(override val value: kotlin.String) : OnDemandCapacityReservationUsageStrategy()

    public companion object {
        /**
         * Exact, case-sensitive match: "Use-Capacity-Reservations-First" differs in case and so
         * returns SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): OnDemandCapacityReservationUsageStrategy = when (value) {
            "use-capacity-reservations-first" -> UseCapacityReservationsFirst
            else -> SdkUnknown(value)
        }
    }
}

/*
 * Types profiler strings as Shs, Tezui, Yts, or SdkUnknown for any other text. It uses the same
 * three strings as PersistentAppUiType, but the two types stay separate and never compare equal.
 */
package aws.sdk.kotlin.services.emr.model

/**
 * The profiler type of a persistent application user interface.
 */
public sealed class ProfilerType {
    public abstract val value: kotlin.String

    public object Shs : ProfilerType() {
        override val value: kotlin.String = "SHS"
    }

    public object Tezui : ProfilerType() {
        override val value: kotlin.String = "TEZUI"
    }

    public object Yts : ProfilerType() {
        override val value: kotlin.String = "YTS"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ProfilerType()

    public companion object {
        /**
         * Exact match: "TEZUI" returns Tezui, while "TezUI" returns SdkUnknown("TezUI").
         */
        public fun fromValue(value: kotlin.String): ProfilerType = when (value) {
            "SHS" -> Shs
            "TEZUI" -> Tezui
            "YTS" -> Yts
            else -> SdkUnknown(value)
        }
    }
}

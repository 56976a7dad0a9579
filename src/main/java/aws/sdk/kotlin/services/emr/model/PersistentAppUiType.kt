/*
 * Types persistent application UI type strings as Shs, Tezui, Yts or SdkUnknown. It shares its
 * three strings with ProfilerType but is a separate type, so values of the two never compare
 * equal.
 */
package aws.sdk.kotlin.services.emr.model

/**
 * The type of a persistent application user interface.
 */
public sealed class PersistentAppUiType {
    public abstract val value: kotlin.String

    public object Shs : PersistentAppUiType() {
        override val value: kotlin.String = "SHS"
    }

    public object Tezui : PersistentAppUiType() {
        override val value: kotlin.String = "TEZUI"
    }

    public object Yts : PersistentAppUiType() {
        override val value: kotlin.String = "YTS"
    }

    public data class SdkUnknown(override val value: kotlin.String) : PersistentAppUiType()

    public companion object {
        /**
         * "SHS" returns Shs; "Shs" differs in case and returns SdkUnknown("Shs").
         */
        public fun fromValue(value: kotlin.String): PersistentAppUiType = when (value) {
            "SHS" -> Shs
            "TEZUI" -> Tezui
            "YTS" -> Yts
            else -> SdkUnknown(value)
        }
    }
}

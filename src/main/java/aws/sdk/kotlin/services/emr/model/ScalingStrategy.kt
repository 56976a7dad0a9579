/*
 * Converts between strategy names and typed values. fromValue returns the Default or Advanced
 * singleton for an exact match and wraps any other string, such as "default", in SdkUnknown.
 */
package aws.sdk.kotlin.services.emr.model

/**
 * The managed scaling strategy.
 */
public sealed class ScalingStrategy {
    public abstract val value: kotlin.String

    public object Default : ScalingStrategy() {
        override val value: kotlin.String = "DEFAULT"
    }

    public object Advanced : ScalingStrategy() {
        override val value: kotlin.String = "ADVANCED"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ScalingStrategy()

    public companion object {
        public fun fromValue(value: kotlin.String): ScalingStrategy = when (value) {
            "DEFAULT" -> Default
            "ADVANCED" -> Advanced
            else -> SdkUnknown(value)
        }
    }
}

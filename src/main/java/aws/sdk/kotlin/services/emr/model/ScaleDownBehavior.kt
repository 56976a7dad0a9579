/*
 * Maps wire strings to a closed set of singleton values. SdkUnknown keeps any string not listed,
 * so the text comes back unchanged through value.
 */
package aws.sdk.kotlin.services.emr.model

/**
 * How instances are terminated when a cluster scales in.
 */
public sealed class ScaleDownBehavior {
    public abstract val value: kotlin.String

    public object TerminateAtInstanceHour : ScaleDownBehavior() {
        override val value: kotlin.String = "TERMINATE_AT_INSTANCE_HOUR"
    }

    public object TerminateAtTaskCompletion : ScaleDownBehavior() {
        override val value: kotlin.String = "TERMINATE_AT_TASK_COMPLETION"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ScaleDownBehavior()

    public companion object {
        /**
         * Matching is exact and case-sensitive: fromValue("terminate_at_instance_hour") yields
         * SdkUnknown holding that lowercase text, not TerminateAtInstanceHour.
         */
        public fun fromValue(value: kotlin.String): ScaleDownBehavior = when (value) {
            "TERMINATE_AT_INSTANCE_HOUR" -> TerminateAtInstanceHour
            "TERMINATE_AT_TASK_COMPLETION" -> TerminateAtTaskCompletion
            else -> SdkUnknown(value)
        }
    }
}

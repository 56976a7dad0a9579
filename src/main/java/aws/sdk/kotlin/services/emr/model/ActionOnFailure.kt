/*
 * Maps the action taken on step failure between its wire string and four singletons. Any string
 * outside that set is kept in SdkUnknown, so parsing never fails.
 */
package aws.sdk.kotlin.services.emr.model

/**
 * The action to take when a step fails.
 */
public sealed class ActionOnFailure {
    public abstract val value: kotlin.String

    public object TerminateJobFlow : ActionOnFailure() {
        override val value: kotlin.String = "TERMINATE_JOB_FLOW"
    }

    public object TerminateCluster : ActionOnFailure() {
        override val value: kotlin.String = "TERMINATE_CLUSTER"
    }

    public object CancelAndWait : ActionOnFailure() {
        override val value: kotlin.String = "CANCEL_AND_WAIT"
    }

    public object Continue : ActionOnFailure() {
        override val value: kotlin.String = "CONTINUE"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ActionOnFailure()

    public companion object {
        /**
         * Matching is exact and case-sensitive. "CONTINUE" gives Continue, but "continue" gives
         * SdkUnknown("continue"). In both cases value returns the input string unchanged, so it
         * round-trips.
         */
        public fun fromValue(value: kotlin.String): ActionOnFailure = when (value) {
            "TERMINATE_JOB_FLOW" -> TerminateJobFlow
            "TERMINATE_CLUSTER" -> TerminateCluster
            "CANCEL_AND_WAIT" -> CancelAndWait
            "CONTINUE" -> Continue
            else -> SdkUnknown(value)
        }
    }
}

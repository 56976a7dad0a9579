/*
 * Seven cluster lifecycle states as singletons, plus SdkUnknown for any other wire string.
 */
package aws.sdk.kotlin.services.emr.model

/**
 * The state of a cluster.
 */
public sealed class ClusterState {
    public abstract val value: kotlin.String

    public object Starting : ClusterState() {
        override val value: kotlin.String = "STARTING"
    }

    public object Bootstrapping : ClusterState() {
        override val value: kotlin.String = "BOOTSTRAPPING"
    }

    public object Running : ClusterState() {
        override val value: kotlin.String = "RUNNING"
    }

    public object Waiting : ClusterState() {
        override val value: kotlin.String = "WAITING"
    }

    public object Terminating : ClusterState() {
        override val value: kotlin.String = "TERMINATING"
    }

    public object Terminated : ClusterState() {
        override val value: kotlin.String = "TERMINATED"
    }

    public object TerminatedWithErrors : ClusterState() {
        override val value: kotlin.String = "TERMINATED_WITH_ERRORS"
    }

    /**
     * As a data class, SdkUnknown compares by its string. SdkUnknown("RUNNING") is not equal to
     * Running.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ClusterState()

    public companion object {
        /**
         * Each when branch compares whole strings. "TERMINATED_WITH_ERRORS" maps to
         * TerminatedWithErrors and is never taken as "TERMINATED". "Terminated" falls to
         * SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): ClusterState = when (value) {
            "STARTING" -> Starting
            "BOOTSTRAPPING" -> Bootstrapping
            "RUNNING" -> Running
            "WAITING" -> Waiting
            "TERMINATING" -> Terminating
            "TERMINATED" -> Terminated
            "TERMINATED_WITH_ERRORS" -> TerminatedWithErrors
            else -> SdkUnknown(value)
        }
    }
}

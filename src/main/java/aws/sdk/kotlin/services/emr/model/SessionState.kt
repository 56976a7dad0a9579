/*
 * Turns session state strings into typed values. Eight singletons cover the known upper-case
 * names, and SdkUnknown holds any other string, so value always returns the text that was parsed.
 * Callers can match exhaustively with when, handling SdkUnknown as the fallback.
 */
package aws.sdk.kotlin.services.emr.model

/**
 * The state of a session.
 */
public sealed class SessionState {
    public abstract val value: kotlin.String

    public object Submitted : SessionState() {
        override val value: kotlin.String = "SUBMITTED"
    }

    public object Starting : SessionState() {
        override val value: kotlin.String = "STARTING"
    }

    public object Started : SessionState() {
        override val value: kotlin.String = "STARTED"
    }

    public object Idle : SessionState() {
        override val value: kotlin.String = "IDLE"
    }

    public object Busy : SessionState() {
        override val value: kotlin.String = "BUSY"
    }

    public object Terminating : SessionState() {
        override val value: kotlin.String = "TERMINATING"
    }

    public object Terminated : SessionState() {
        override val value: kotlin.String = "TERMINATED"
    }

    public object Failed : SessionState() {
        override val value: kotlin.String = "FAILED"
    }

    public data class SdkUnknown(override val value: kotlin.String) : SessionState()

    public companion object {
        /**
         * The match is exact: fromValue("IDLE") returns the Idle object, while fromValue("Idle")
         * returns a new SdkUnknown. Two SdkUnknown values with the same text compare equal as data
         * class instances.
         */
        public fun fromValue(value: kotlin.String): SessionState = when (value) {
            "SUBMITTED" -> Submitted
            "STARTING" -> Starting
            "STARTED" -> Started
            "IDLE" -> Idle
            "BUSY" -> Busy
            "TERMINATING" -> Terminating
            "TERMINATED" -> Terminated
            "FAILED" -> Failed
            else -> SdkUnknown(value)
        }
    }
}

/*
 * Maps notebook execution status strings to typed values and back. Each known status is a
 * singleton object whose value holds its string form. fromValue picks the object whose string
 * matches exactly and wraps any other string in SdkUnknown, so no input is lost. Because every
 * object's value equals its match string, fromValue(s).value returns s for any s.
 */
package aws.sdk.kotlin.services.emr.model

/**
 * The status of a notebook execution.
 */
public sealed class NotebookExecutionStatus {
    public abstract val value: kotlin.String

    public object StartPending : NotebookExecutionStatus() {
        override val value: kotlin.String = "START_PENDING"
    }

    public object Starting : NotebookExecutionStatus() {
        override val value: kotlin.String = "STARTING"
    }

    public object Running : NotebookExecutionStatus() {
        override val value: kotlin.String = "RUNNING"
    }

    public object Finishing : NotebookExecutionStatus() {
        override val value: kotlin.String = "FINISHING"
    }

    public object Finished : NotebookExecutionStatus() {
        override val value: kotlin.String = "FINISHED"
    }

    public object Failing : NotebookExecutionStatus() {
        override val value: kotlin.String = "FAILING"
    }

    public object Failed : NotebookExecutionStatus() {
        override val value: kotlin.String = "FAILED"
    }

    public object StopPending : NotebookExecutionStatus() {
        override val value: kotlin.String = "STOP_PENDING"
    }

    public object Stopping : NotebookExecutionStatus() {
        override val value: kotlin.String = "STOPPING"
    }

    public object Stopped : NotebookExecutionStatus() {
        override val value: kotlin.String = "STOPPED"
    }

    /**
     * Produced by fromValue for strings outside the ten known ones. As a data class it compares by
     * its string, so two SdkUnknown("X") are equal, but SdkUnknown("RUNNING") built directly does
     * not equal Running.
     */
    public data class SdkUnknown(override val value: kotlin.String) : NotebookExecutionStatus()

    public companion object {
        /**
         * Matching is case-sensitive, so "RUNNING" gives Running while "running" gives
         * SdkUnknown("running"). A new status needs both an object and a branch here, or it
         * decodes as SdkUnknown.
         */
        public fun fromValue(value: kotlin.String): NotebookExecutionStatus = when (value) {
            "START_PENDING" -> StartPending
            "STARTING" -> Starting
            "RUNNING" -> Running
            "FINISHING" -> Finishing
            "FINISHED" -> Finished
            "FAILING" -> Failing
            "FAILED" -> Failed
            "STOP_PENDING" -> StopPending
            "STOPPING" -> Stopping
            "STOPPED" -> Stopped
            else -> SdkUnknown(value)
        }
    }
}

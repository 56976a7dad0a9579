/*
 * Maps the one known engine string to Emr and wraps any other string in SdkUnknown.
 */
package aws.sdk.kotlin.services.emr.model

/**
 * The type of an execution engine.
 */
public sealed class ExecutionEngineType {
    public abstract val value: kotlin.String

    public object Emr : ExecutionEngineType() {
        override val value: kotlin.String = "EMR"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ExecutionEngineType()

    public companion object {
        /**
         * Only "EMR" matches; "emr" gives SdkUnknown("emr").
         */
        public fun fromValue(value: kotlin.String): ExecutionEngineType = when (value) {
            "EMR" -> Emr
            else -> SdkUnknown(value)
        }
    }
}

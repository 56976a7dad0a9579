/*
 * Maps "MASTER", "CORE" and "TASK" to singleton objects. Any other string is kept as SdkUnknown
 * with its original value.
 */
package aws.sdk.kotlin.services.emr.model

/**
 * The node type of an instance fleet.
 */
public sealed class InstanceFleetType {
    public abstract val value: kotlin.String

    public object Master : InstanceFleetType() {
        override val value: kotlin.String = "MASTER"
    }

    public object Core : InstanceFleetType() {
        override val value: kotlin.String = "CORE"
    }

    public object Task : InstanceFleetType() {
        override val value: kotlin.String = "TASK"
    }

    public data class SdkUnknown(override val value: kotlin.String) : InstanceFleetType()

    public companion object {
        /**
         * The match is exact and case-sensitive. For example, "TASK" gives Task, and "Task" gives
         * SdkUnknown("Task").
         */
        public fun fromValue(value: kotlin.String): InstanceFleetType = when (value) {
            "MASTER" -> Master
            "CORE" -> Core
            "TASK" -> Task
            else -> SdkUnknown(value)
        }
    }
}

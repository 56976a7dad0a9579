/*
 * Maps the role strings "MASTER", "CORE" and "TASK" to singleton objects, and any other string to
 * SdkUnknown holding it as is.
 */
package aws.sdk.kotlin.services.emr.model

/**
 * The role of an instance group in the cluster.
 */
public sealed class InstanceRoleType {
    public abstract val value: kotlin.String

    public object Master : InstanceRoleType() {
        override val value: kotlin.String = "MASTER"
    }

    public object Core : InstanceRoleType() {
        override val value: kotlin.String = "CORE"
    }

    public object Task : InstanceRoleType() {
        override val value: kotlin.String = "TASK"
    }

    public data class SdkUnknown(override val value: kotlin.String) : InstanceRoleType()

    public companion object {
        /**
         * fromValue("MASTER") returns Master itself, whereas a hand-made SdkUnknown("MASTER") is
         * not equal to Master.
         */
        public fun fromValue(value: kotlin.String): InstanceRoleType = when (value) {
            "MASTER" -> Master
            "CORE" -> Core
            "TASK" -> Task
            else -> SdkUnknown(value)
        }
    }
}

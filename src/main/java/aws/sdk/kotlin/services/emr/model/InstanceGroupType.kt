/*
 * Maps node-type strings to the typed values Master, Core and Task, with SdkUnknown keeping any
 * other string unchanged.
 */
package aws.sdk.kotlin.services.emr.model

/**
 * The node type of an instance group.
 */
public sealed class InstanceGroupType {
    public abstract val value: kotlin.String

    public object Master : InstanceGroupType() {
        override val value: kotlin.String = "MASTER"
    }

    public object Core : InstanceGroupType() {
        override val value: kotlin.String = "CORE"
    }

    public object Task : InstanceGroupType() {
        override val value: kotlin.String = "TASK"
    }

    /**
     * These objects are distinct from the same-named InstanceRoleType ones. To convert, pass value
     * through InstanceRoleType.fromValue, which maps "CORE" to InstanceRoleType.Core.
     */
    public data class SdkUnknown(override val value: kotlin.String) : InstanceGroupType()

    public companion object {
        public fun fromValue(value: kotlin.String): InstanceGroupType = when (value) {
            "MASTER" -> Master
            "CORE" -> Core
            "TASK" -> Task
            else -> SdkUnknown(value)
        }
    }
}

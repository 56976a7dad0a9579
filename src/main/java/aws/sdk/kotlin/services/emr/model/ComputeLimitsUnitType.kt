/*
 * Maps three unit strings to singleton objects, with SdkUnknown keeping any other string as given.
 */
package aws.sdk.kotlin.services.emr.model

/**
 * The unit of the managed scaling compute limits.
 */
public sealed class ComputeLimitsUnitType {
    public abstract val value: kotlin.String

    public object InstanceFleetUnits : ComputeLimitsUnitType() {
        override val value: kotlin.String = "InstanceFleetUnits"
    }

    public object Instances : ComputeLimitsUnitType() {
        override val value: kotlin.String = "Instances"
    }

    public object Vcpu : ComputeLimitsUnitType() {
        /**
         * Unlike the other two mixed-case strings, this text is all upper case, so
         * fromValue("VCPU") gives Vcpu while fromValue("Vcpu") gives SdkUnknown("Vcpu").
         */
        override val value: kotlin.String = "VCPU"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ComputeLimitsUnitType()

    public companion object {
        /**
         * Case-sensitive whole-string match; "instances" does not match Instances.
         */
        public fun fromValue(value: kotlin.String): ComputeLimitsUnitType = when (value) {
            "InstanceFleetUnits" -> InstanceFleetUnits
            "Instances" -> Instances
            "VCPU" -> Vcpu
            else -> SdkUnknown(value)
        }
    }
}

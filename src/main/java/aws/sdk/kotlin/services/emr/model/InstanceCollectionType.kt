/*
 * Holds the two known collection types as singleton objects. Any other string becomes SdkUnknown,
 * so the raw value survives a round trip through fromValue and value.
 */
package aws.sdk.kotlin.services.emr.model

/**
 * Whether a cluster uses instance fleets or instance groups.
 */
public sealed class InstanceCollectionType {
    public abstract val value: kotlin.String

    public object InstanceFleet : InstanceCollectionType() {
        override val value: kotlin.String = "INSTANCE_FLEET"
    }

    public object InstanceGroup : InstanceCollectionType() {
        override val value: kotlin.String = "INSTANCE_GROUP"
    }

    public data class SdkUnknown(override val value: kotlin.String) : InstanceCollectionType()

    public companion object {
        /**
         * The comparison is exact. For example, "INSTANCE_GROUP" gives InstanceGroup, while
         * "instance_group" or " INSTANCE_GROUP" gives SdkUnknown holding that same string.
         */
        public fun fromValue(value: kotlin.String): InstanceCollectionType = when (value) {
            "INSTANCE_FLEET" -> InstanceFleet
            "INSTANCE_GROUP" -> InstanceGroup
            else -> SdkUnknown(value)
        }
    }
}

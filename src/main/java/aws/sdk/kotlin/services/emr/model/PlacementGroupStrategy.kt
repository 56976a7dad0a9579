/*
 * Types placement strategy strings as Spread, Partition, Cluster, None, or SdkUnknown for any
 * other text. Each object's value is exactly the string that fromValue matches, so decoding then
 * reading value gives back the input.
 */
package aws.sdk.kotlin.services.emr.model

/**
 * The placement strategy of an instance role.
 */
public sealed class PlacementGroupStrategy {
    public abstract val value: kotlin.String

    public object Spread : PlacementGroupStrategy() {
        override val value: kotlin.String = "SPREAD"
    }

    public object Partition : PlacementGroupStrategy() {
        override val value: kotlin.String = "PARTITION"
    }

    public object Cluster : PlacementGroupStrategy() {
        override val value: kotlin.String = "CLUSTER"
    }

    /**
     * None is a real strategy value here, distinct from a null property, which means no strategy
     * was given at all.
     */
    public object None : PlacementGroupStrategy() {
        override val value: kotlin.String = "NONE"
    }

    public data class SdkUnknown(override val value: kotlin.String) : PlacementGroupStrategy()

    public companion object {
        /**
         * Upper-case match only: "NONE" gives None, while "none" gives SdkUnknown("none").
         */
        public fun fromValue(value: kotlin.String): PlacementGroupStrategy = when (value) {
            "SPREAD" -> Spread
            "PARTITION" -> Partition
            "CLUSTER" -> Cluster
            "NONE" -> None
            else -> SdkUnknown(value)
        }
    }
}

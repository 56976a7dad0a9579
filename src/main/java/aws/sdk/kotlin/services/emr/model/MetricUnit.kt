/*
 * Represents the unit of a metric as a closed set of singleton objects, each carrying its wire
 * string in value, plus SdkUnknown for any string outside that set. fromValue turns a string into
 * the matching object, and value turns an object back into its string. A known unit therefore
 * survives a round trip as the same singleton. Because the class is sealed, an exhaustive when
 * without an else branch must also handle SdkUnknown.
 */
package aws.sdk.kotlin.services.emr.model

/**
 * The unit of an alarm's metric.
 */
public sealed class MetricUnit {
    /**
     * Each subtype fixes this to a distinct string, and fromValue's branches use the same strings.
     * Adding a unit therefore means adding both an object and a branch; without the branch,
     * fromValue would return SdkUnknown for the new string.
     */
    public abstract val value: kotlin.String

    /**
     * None is a real unit object with value NONE, distinct from a null MetricUnit reference.
     */
    public object None : MetricUnit() {
        override val value: kotlin.String = "NONE"
    }

    public object Seconds : MetricUnit() {
        override val value: kotlin.String = "SECONDS"
    }

    /**
     * The time units are only SECONDS, MICRO_SECONDS and MILLI_SECONDS. There is no minute or
     * nanosecond object, so such strings become SdkUnknown.
     */
    public object MicroSeconds : MetricUnit() {
        override val value: kotlin.String = "MICRO_SECONDS"
    }

    public object MilliSeconds : MetricUnit() {
        override val value: kotlin.String = "MILLI_SECONDS"
    }

    public object Bytes : MetricUnit() {
        override val value: kotlin.String = "BYTES"
    }

    public object KiloBytes : MetricUnit() {
        override val value: kotlin.String = "KILO_BYTES"
    }

    public object MegaBytes : MetricUnit() {
        override val value: kotlin.String = "MEGA_BYTES"
    }

    public object GigaBytes : MetricUnit() {
        override val value: kotlin.String = "GIGA_BYTES"
    }

    public object TeraBytes : MetricUnit() {
        override val value: kotlin.String = "TERA_BYTES"
    }

    public object Bits : MetricUnit() {
        override val value: kotlin.String = "BITS"
    }

    public object KiloBits : MetricUnit() {
        override val value: kotlin.String = "KILO_BITS"
    }

    public object MegaBits : MetricUnit() {
        override val value: kotlin.String = "MEGA_BITS"
    }

    public object GigaBits : MetricUnit() {
        override val value: kotlin.String = "GIGA_BITS"
    }

    public object TeraBits : MetricUnit() {
        override val value: kotlin.String = "TERA_BITS"
    }

    /**
     * Percent and Count have no size prefix. The bytes, bits, bytes-per-second and bits-per-second
     * families each run from the base unit through kilo, mega, giga and tera.
     */
    public object Percent : MetricUnit() {
        override val value: kotlin.String = "PERCENT"
    }

    public object Count : MetricUnit() {
        override val value: kotlin.String = "COUNT"
    }

    public object BytesPerSecond : MetricUnit() {
        override val value: kotlin.String = "BYTES_PER_SECOND"
    }

    public object KiloBytesPerSecond : MetricUnit() {
        override val value: kotlin.String = "KILO_BYTES_PER_SECOND"
    }

    public object MegaBytesPerSecond : MetricUnit() {
        override val value: kotlin.String = "MEGA_BYTES_PER_SECOND"
    }

    public object GigaBytesPerSecond : MetricUnit() {
        override val value: kotlin.String = "GIGA_BYTES_PER_SECOND"
    }

    public object TeraBytesPerSecond : MetricUnit() {
        override val value: kotlin.String = "TERA_BYTES_PER_SECOND"
    }

    public object BitsPerSecond : MetricUnit() {
        override val value: kotlin.String = "BITS_PER_SECOND"
    }

    public object KiloBitsPerSecond : MetricUnit() {
        override val value: kotlin.String = "KILO_BITS_PER_SECOND"
    }

    public object MegaBitsPerSecond : MetricUnit() {
        override val value: kotlin.String = "MEGA_BITS_PER_SECOND"
    }

    public object GigaBitsPerSecond : MetricUnit() {
        override val value: kotlin.String = "GIGA_BITS_PER_SECOND"
    }

    public object TeraBitsPerSecond : MetricUnit() {
        override val value: kotlin.String = "TERA_BITS_PER_SECOND"
    }

    public object CountPerSecond : MetricUnit() {
        override val value: kotlin.String = "COUNT_PER_SECOND"
    }

    /**
     * A data class, so two SdkUnknown values with the same string are equal. SdkUnknown("BYTES")
     * still differs from the Bytes object, because equality also compares type.
     */
    public data class SdkUnknown(override val value: kotlin.String) : MetricUnit()

    public companion object {
        /**
         * Example: fromValue("KILO_BYTES") matches its branch and returns KiloBytes.
         * fromValue("KILOBYTES") matches no branch, falls to else and returns
         * SdkUnknown("KILOBYTES"), so an unmatched string never causes a throw.
         */
        public fun fromValue(value: kotlin.String): MetricUnit = when (value) {
            "NONE" -> None
            "SECONDS" -> Seconds
            "MICRO_SECONDS" -> MicroSeconds
            "MILLI_SECONDS" -> MilliSeconds
            "BYTES" -> Bytes
            "KILO_BYTES" -> KiloBytes
            "MEGA_BYTES" -> MegaBytes
            "GIGA_BYTES" -> GigaBytes
            "TERA_BYTES" -> TeraBytes
            "BITS" -> Bits
            "KILO_BITS" -> KiloBits
            "MEGA_BITS" -> MegaBits
            "GIGA_BITS" -> GigaBits
            "TERA_BITS" -> TeraBits
            "PERCENT" -> Percent
            "COUNT" -> Count
            "BYTES_PER_SECOND" -> BytesPerSecond
            "KILO_BYTES_PER_SECOND" -> KiloBytesPerSecond
            "MEGA_BYTES_PER_SECOND" -> MegaBytesPerSecond
            "GIGA_BYTES_PER_SECOND" -> GigaBytesPerSecond
            "TERA_BYTES_PER_SECOND" -> TeraBytesPerSecond
            "BITS_PER_SECOND" -> BitsPerSecond
            "KILO_BITS_PER_SECOND" -> KiloBitsPerSecond
            "MEGA_BITS_PER_SECOND" -> MegaBitsPerSecond
            "GIGA_BITS_PER_SECOND" -> GigaBitsPerSecond
            "TERA_BITS_PER_SECOND" -> TeraBitsPerSecond
            "COUNT_PER_SECOND" -> CountPerSecond
            else -> SdkUnknown(value)
        }
    }
}

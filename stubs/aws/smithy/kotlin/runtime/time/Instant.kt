// Stand-in for the runtime library that the code imports: a point in time, wrapping java.time.Instant.
package aws.smithy.kotlin.runtime.time

public data class Instant(public val value: java.time.Instant) {
    override fun toString(): String = value.toString()
}

/**
 * Only epoch seconds here; the runtime also has ISO_8601 and RFC_5322.
 */
public enum class TimestampFormat {
    /** A JSON number of seconds since the epoch; a fraction keeps sub-second precision. */
    EPOCH_SECONDS,
}

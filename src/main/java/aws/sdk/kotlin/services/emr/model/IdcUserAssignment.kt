/*
 * Models a closed set of string values, with a fallback for strings the set does not know. Each
 * known value is a singleton object. fromValue maps a raw string to its object, or wraps the
 * string in SdkUnknown so that the value is kept.
 */
package aws.sdk.kotlin.services.emr.model

/**
 * Whether IAM Identity Center user assignment is required for a Studio.
 */
public sealed class IdcUserAssignment {
    public abstract val value: kotlin.String

    public object Required : IdcUserAssignment() {
        override val value: kotlin.String = "REQUIRED"
    }

    public object Optional : IdcUserAssignment() {
        override val value: kotlin.String = "OPTIONAL"
    }

    public data class SdkUnknown(override val value: kotlin.String) : IdcUserAssignment()

    public companion object {
        /**
         * The match is exact and case-sensitive. For example, "OPTIONAL" gives Optional, but
         * "optional" gives SdkUnknown("optional").
         */
        public fun fromValue(value: kotlin.String): IdcUserAssignment = when (value) {
            "REQUIRED" -> Required
            "OPTIONAL" -> Optional
            else -> SdkUnknown(value)
        }
    }
}

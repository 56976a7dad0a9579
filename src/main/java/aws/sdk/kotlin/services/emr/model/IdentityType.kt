/*
 * Maps the strings "USER" and "GROUP" to singleton objects. Any other string is kept in
 * SdkUnknown, so value always returns the original text.
 */
package aws.sdk.kotlin.services.emr.model

/**
 * Whether an identity is a user or a group.
 */
public sealed class IdentityType {
    public abstract val value: kotlin.String

    public object User : IdentityType() {
        override val value: kotlin.String = "USER"
    }

    public object Group : IdentityType() {
        override val value: kotlin.String = "GROUP"
    }

    public data class SdkUnknown(override val value: kotlin.String) : IdentityType()

    public companion object {
        /**
         * A directly built SdkUnknown("USER") is not equal to User, because data-class equality
         * also compares the class.
         */
        public fun fromValue(value: kotlin.String): IdentityType = when (value) {
            "USER" -> User
            "GROUP" -> Group
            else -> SdkUnknown(value)
        }
    }
}

/*
 * Two known authentication modes as singletons, with SdkUnknown for any other string.
 */
package aws.sdk.kotlin.services.emr.model

/**
 * How users authenticate to a Studio.
 */
public sealed class AuthMode {
    public abstract val value: kotlin.String

    public object Sso : AuthMode() {
        override val value: kotlin.String = "SSO"
    }

    public object Iam : AuthMode() {
        override val value: kotlin.String = "IAM"
    }

    public data class SdkUnknown(override val value: kotlin.String) : AuthMode()

    public companion object {
        /**
         * Matching is case-sensitive, so "sso" yields SdkUnknown("sso") rather than Sso.
         */
        public fun fromValue(value: kotlin.String): AuthMode = when (value) {
            "SSO" -> Sso
            "IAM" -> Iam
            else -> SdkUnknown(value)
        }
    }
}

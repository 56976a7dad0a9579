package aws.sdk.kotlin.services.emr.model

/**
 * The credentials for a cluster or session endpoint: a union that holds one kind of credentials.
 */
public sealed class Credentials {
    /**
     * A user name and password.
     */
    public data class UsernamePassword(val value: aws.sdk.kotlin.services.emr.model.UsernamePassword) : Credentials()

    /**
     * A kind of credentials that this version does not know.
     */
    public object SdkUnknown : Credentials()
}

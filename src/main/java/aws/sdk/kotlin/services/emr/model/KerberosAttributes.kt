/*
 * Carries a cluster's Kerberos settings as immutable nullable strings: the realm, the domain-join
 * user and three password fields. They are built by running a block on a Builder through the
 * companion's invoke, which then calls build.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The Kerberos configuration of a cluster that uses a security configuration with Kerberos authentication.
 */
public class KerberosAttributes private constructor(builder: Builder) {
    /**
     * Password fields are plain String values stored as given; nothing in this class masks, checks
     * or transforms them.
     */
    public val adDomainJoinPassword: kotlin.String? = builder.adDomainJoinPassword
    public val adDomainJoinUser: kotlin.String? = builder.adDomainJoinUser
    public val crossRealmTrustPrincipalPassword: kotlin.String? = builder.crossRealmTrustPrincipalPassword
    public val kdcAdminPassword: kotlin.String? = builder.kdcAdminPassword
    public val realm: kotlin.String? = builder.realm

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): KerberosAttributes = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var adDomainJoinPassword: kotlin.String? = null
        public var adDomainJoinUser: kotlin.String? = null
        public var crossRealmTrustPrincipalPassword: kotlin.String? = null
        public var kdcAdminPassword: kotlin.String? = null
        public var realm: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): KerberosAttributes = KerberosAttributes(this)

        /**
         * Hands back this builder without changes, so unset fields stay null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

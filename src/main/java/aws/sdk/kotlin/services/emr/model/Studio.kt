/*
 * Holds the full description of one studio as a read-only value: identity, auth settings, network
 * and security groups, roles, storage location, tags and URLs. Values flow one way: a caller or a
 * deserializer fills the Builder's vars, build passes the builder to the private constructor, and
 * each val reads its matching var once. Every field is nullable and none is checked, so a Studio
 * may lack even its id. The two list fields hold the same list objects the builder held rather
 * than copies.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An EMR Studio.
 */
public class Studio private constructor(builder: Builder) {
    public val authMode: AuthMode? = builder.authMode
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime
    public val defaultS3Location: kotlin.String? = builder.defaultS3Location
    public val description: kotlin.String? = builder.description
    public val encryptionKeyArn: kotlin.String? = builder.encryptionKeyArn
    public val engineSecurityGroupId: kotlin.String? = builder.engineSecurityGroupId
    public val idcInstanceArn: kotlin.String? = builder.idcInstanceArn
    public val idcUserAssignment: IdcUserAssignment? = builder.idcUserAssignment
    public val idpAuthUrl: kotlin.String? = builder.idpAuthUrl
    public val idpRelayStateParameterName: kotlin.String? = builder.idpRelayStateParameterName
    public val name: kotlin.String? = builder.name
    public val serviceRole: kotlin.String? = builder.serviceRole
    public val studioArn: kotlin.String? = builder.studioArn
    public val studioId: kotlin.String? = builder.studioId
    /**
     * Refers to the very list set on the builder; if that list is mutable, changing it later
     * changes what this Studio reports.
     */
    public val subnetIds: kotlin.collections.List<kotlin.String>? = builder.subnetIds
    public val tags: kotlin.collections.List<Tag>? = builder.tags
    /**
     * A nullable Boolean has three states (true, false, or null when unset), so test it with ==
     * true rather than using it as a plain flag.
     */
    public val trustedIdentityPropagationEnabled: kotlin.Boolean? = builder.trustedIdentityPropagationEnabled
    public val url: kotlin.String? = builder.url
    public val userRole: kotlin.String? = builder.userRole
    public val vpcId: kotlin.String? = builder.vpcId
    public val workspaceSecurityGroupId: kotlin.String? = builder.workspaceSecurityGroupId

    public companion object {
        /**
         * Builds through a fresh Builder on each call, so fields the block leaves out are null
         * rather than taken from an earlier Studio.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Studio = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var authMode: AuthMode? = null
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var defaultS3Location: kotlin.String? = null
        public var description: kotlin.String? = null
        public var encryptionKeyArn: kotlin.String? = null
        public var engineSecurityGroupId: kotlin.String? = null
        public var idcInstanceArn: kotlin.String? = null
        public var idcUserAssignment: IdcUserAssignment? = null
        public var idpAuthUrl: kotlin.String? = null
        public var idpRelayStateParameterName: kotlin.String? = null
        public var name: kotlin.String? = null
        public var serviceRole: kotlin.String? = null
        public var studioArn: kotlin.String? = null
        public var studioId: kotlin.String? = null
        public var subnetIds: kotlin.collections.List<kotlin.String>? = null
        public var tags: kotlin.collections.List<Tag>? = null
        public var trustedIdentityPropagationEnabled: kotlin.Boolean? = null
        public var url: kotlin.String? = null
        public var userRole: kotlin.String? = null
        public var vpcId: kotlin.String? = null
        public var workspaceSecurityGroupId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Studio = Studio(this)

        /**
         * Returns this builder with no change; nothing here fills in missing fields.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

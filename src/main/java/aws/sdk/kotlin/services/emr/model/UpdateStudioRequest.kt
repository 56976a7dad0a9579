/*
 * Carries the fields a studio update can send (id, name, description, default storage location,
 * key ARN and subnets) as a read-only request built from a Builder block. Every field is nullable,
 * so a field the block leaves out stays null. The subnet list is the same object the builder held.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of UpdateStudio.
 */
public class UpdateStudioRequest private constructor(builder: Builder) {
    public val defaultS3Location: kotlin.String? = builder.defaultS3Location
    public val description: kotlin.String? = builder.description
    public val encryptionKeyArn: kotlin.String? = builder.encryptionKeyArn
    public val name: kotlin.String? = builder.name
    public val studioId: kotlin.String? = builder.studioId
    public val subnetIds: kotlin.collections.List<kotlin.String>? = builder.subnetIds

    public companion object {
        /**
         * Example: UpdateStudioRequest { studioId = "s"; name = "n" } sets those two fields and
         * leaves the other four null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateStudioRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var defaultS3Location: kotlin.String? = null
        public var description: kotlin.String? = null
        public var encryptionKeyArn: kotlin.String? = null
        public var name: kotlin.String? = null
        public var studioId: kotlin.String? = null
        public var subnetIds: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateStudioRequest = UpdateStudioRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

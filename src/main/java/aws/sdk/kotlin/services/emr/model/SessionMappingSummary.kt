package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The session mapping summary, which contains a creation time, identity ID and name, Session policy Arn, identityType, and studioId.
 */
public class SessionMappingSummary private constructor(builder: Builder) {
    /**
     * The time the session mapping is created.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime
    /**
     * The identifier of the mapped user or group.
     */
    public val identityId: kotlin.String? = builder.identityId
    /**
     * The name of the mapped user or group.
     */
    public val identityName: kotlin.String? = builder.identityName
    /**
     * The identity type of the mapped entity.
     */
    public val identityType: aws.sdk.kotlin.services.emr.model.IdentityType? = builder.identityType
    /**
     * The ARN of the session policy associated with the mapping.
     */
    public val sessionPolicyArn: kotlin.String? = builder.sessionPolicyArn
    /**
     * The ID of the studio the session mapping belongs to.
     */
    public val studioId: kotlin.String? = builder.studioId

    public companion object {
        /**
         * Build a SessionMappingSummary object with an initializer block.
         */
        public operator fun invoke(block: aws.sdk.kotlin.services.emr.model.SessionMappingSummary.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.emr.model.SessionMappingSummary {
            // The builder starts with every field null, so any field the block leaves unset stays
            // null in the result.
            val builder = aws.sdk.kotlin.services.emr.model.SessionMappingSummary.Builder()
            block(builder)
            return builder.build()
        }
    }

    /**
     * Every field is printed by name, including nulls, which appear as the word null.
     */
    override fun toString(): kotlin.String = buildString  {
        append("SessionMappingSummary(")
        append("creationTime=$creationTime,")
        append("identityId=$identityId,")
        append("identityName=$identityName,")
        append("identityType=$identityType,")
        append("sessionPolicyArn=$sessionPolicyArn,")
        append("studioId=$studioId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null fields hash as 0, and each step multiplies by 31 so that field order matters; keep
        // the same fields as equals.
        var result = creationTime?.hashCode() ?: 0
        result = 31 * result + (identityId?.hashCode() ?: 0)
        result = 31 * result + (identityName?.hashCode() ?: 0)
        result = 31 * result + (identityType?.hashCode() ?: 0)
        result = 31 * result + (sessionPolicyArn?.hashCode() ?: 0)
        result = 31 * result + (studioId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Uses an exact class match rather than an is-check, so instances of different classes
        // never compare equal, even with the same fields.
        if (other == null || this::class != other::class) return false

        other as aws.sdk.kotlin.services.emr.model.SessionMappingSummary

        // Each field is compared with ==, so two null values count as equal and nested values use
        // their own equals.
        if (creationTime != other.creationTime) return false
        if (identityId != other.identityId) return false
        if (identityName != other.identityName) return false
        if (identityType != other.identityType) return false
        if (sessionPolicyArn != other.sessionPolicyArn) return false
        if (studioId != other.studioId) return false

        return true
    }

    /**
     * Builder(this) first copies every current field, then the block overrides only what it sets;
     * an empty block yields an equal but separate instance.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.emr.model.SessionMappingSummary.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.emr.model.SessionMappingSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The time the session mapping is created.
         */
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null
        /**
         * The identifier of the mapped user or group.
         */
        public var identityId: kotlin.String? = null
        /**
         * The name of the mapped user or group.
         */
        public var identityName: kotlin.String? = null
        /**
         * The identity type of the mapped entity.
         */
        public var identityType: aws.sdk.kotlin.services.emr.model.IdentityType? = null
        /**
         * The ARN of the session policy associated with the mapping.
         */
        public var sessionPolicyArn: kotlin.String? = null
        /**
         * The ID of the studio the session mapping belongs to.
         */
        public var studioId: kotlin.String? = null

        // Kept internal but published so that inline code compiled into callers can reach it.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.emr.model.SessionMappingSummary) : this() {
            // This must list every property of the summary, or copy will silently reset the
            // missing ones to null.
            this.creationTime = x.creationTime
            this.identityId = x.identityId
            this.identityName = x.identityName
            this.identityType = x.identityType
            this.sessionPolicyArn = x.sessionPolicyArn
            this.studioId = x.studioId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.emr.model.SessionMappingSummary = SessionMappingSummary(this)

        // There are no required fields to repair here, so the builder is returned as it is.
        internal fun correctErrors(): Builder  {

            return this
        }
    }
}

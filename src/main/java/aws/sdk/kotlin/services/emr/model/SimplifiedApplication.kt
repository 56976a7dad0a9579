/*
 * Immutable holder for an application's name and version that is built only through its Builder:
 * the companion invoke or copy runs a DSL block on a Builder, and build passes that builder to the
 * private constructor, which reads each field once. Equality, hashing and toString all use both
 * fields.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * <p>The container for the name and version of an application.</p>
 */
public class SimplifiedApplication private constructor(builder: Builder) {
    /**
     * <p>The name of the application.</p>
     */
    public val name: String? = builder.name

    /**
     * <p>The version of the application.</p>
     */
    public val version: String? = builder.version

    override fun toString(): String = buildString {
        append("SimplifiedApplication(")
        append("name=$name,")
        append("version=$version")
        append(")")
    }

    override fun hashCode(): Int {
        // Null fields count as 0 and are combined with the usual 31 multiplier, so two instances
        // with both fields null hash to 0.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SimplifiedApplication

        if (name != other.name) return false
        if (version != other.version) return false

        return true
    }

    /**
     * The builder starts from this instance's values, so the block only overrides what it sets;
     * the default empty block yields an equal object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SimplifiedApplication = Builder(this).apply(block).build()

    public companion object {
        public operator inline fun invoke(block: Builder.() -> kotlin.Unit): SimplifiedApplication = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * <p>The name of the application.</p>
         */
        public var name: String? = null

        /**
         * <p>The version of the application.</p>
         */
        public var version: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: SimplifiedApplication) : this() {
            this.name = x.name
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): SimplifiedApplication = SimplifiedApplication(this)

        /**
         * The body is empty, so this returns the same builder with every field unchanged.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}

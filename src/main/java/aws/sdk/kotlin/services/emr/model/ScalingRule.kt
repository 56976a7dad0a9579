/*
 * Groups a rule's name, description, action and trigger. ScalingAction and ScalingTrigger are
 * built by their own invoke blocks and then assigned here, so a full rule nests three builder
 * calls.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A rule of an automatic scaling policy: its action and its trigger.
 */
public class ScalingRule private constructor(builder: Builder) {
    /**
     * These are read from the builder once, in the private constructor; changing the builder
     * afterward does not change this instance.
     */
    public val action: ScalingAction? = builder.action
    public val description: kotlin.String? = builder.description
    public val name: kotlin.String? = builder.name
    public val trigger: ScalingTrigger? = builder.trigger

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ScalingRule = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var action: ScalingAction? = null
        public var description: kotlin.String? = null
        public var name: kotlin.String? = null
        public var trigger: ScalingTrigger? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ScalingRule = ScalingRule(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

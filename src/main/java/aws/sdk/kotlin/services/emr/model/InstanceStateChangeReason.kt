/*
 * Carries the typed code and the message explaining an instance's last state change, built through
 * the companion invoke and Builder. Either field may be null, and neither depends on the other.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Why an instance changed state.
 */
public class InstanceStateChangeReason private constructor(builder: Builder) {
    public val code: InstanceStateChangeReasonCode? = builder.code
    public val message: kotlin.String? = builder.message

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InstanceStateChangeReason = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var code: InstanceStateChangeReasonCode? = null
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InstanceStateChangeReason = InstanceStateChangeReason(this)

        /**
         * Returns this builder as it is, so a missing code or message stays null in the built
         * value.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

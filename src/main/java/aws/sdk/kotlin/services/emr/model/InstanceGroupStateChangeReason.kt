/*
 * Pairs a typed reason code with a free-text message for an instance group's state change, built
 * through the companion invoke and Builder. Both fields are optional and independent, so a code
 * may come without a message or a message without a code.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Why an instance group changed state.
 */
public class InstanceGroupStateChangeReason private constructor(builder: Builder) {
    public val code: InstanceGroupStateChangeReasonCode? = builder.code
    public val message: kotlin.String? = builder.message

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InstanceGroupStateChangeReason = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var code: InstanceGroupStateChangeReasonCode? = null
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InstanceGroupStateChangeReason = InstanceGroupStateChangeReason(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

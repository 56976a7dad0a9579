/*
 * Gives the reason an instance fleet changed state as a nullable code and a nullable message. Both
 * are set on the Builder inside the companion invoke and copied by build().
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Why an instance fleet changed state.
 */
public class InstanceFleetStateChangeReason private constructor(builder: Builder) {
    /**
     * The code and the message are independent. Either may be present without the other.
     */
    public val code: InstanceFleetStateChangeReasonCode? = builder.code
    public val message: kotlin.String? = builder.message

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InstanceFleetStateChangeReason = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var code: InstanceFleetStateChangeReasonCode? = null
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InstanceFleetStateChangeReason = InstanceFleetStateChangeReason(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

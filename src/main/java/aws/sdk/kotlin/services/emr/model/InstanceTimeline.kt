/*
 * Records when an instance was created, became ready and ended, as three optional instants set on
 * the Builder inside the companion invoke block and fixed by build.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * When an instance was created, became ready and ended.
 */
public class InstanceTimeline private constructor(builder: Builder) {
    /**
     * build checks neither presence nor order, so an endDateTime earlier than creationDateTime, or
     * a readyDateTime with no creation time, is kept as given.
     */
    public val creationDateTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationDateTime
    public val endDateTime: aws.smithy.kotlin.runtime.time.Instant? = builder.endDateTime
    public val readyDateTime: aws.smithy.kotlin.runtime.time.Instant? = builder.readyDateTime

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InstanceTimeline = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var creationDateTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var endDateTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var readyDateTime: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InstanceTimeline = InstanceTimeline(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

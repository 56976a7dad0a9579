/*
 * Describes one cluster step as a read-only value: its id, name, Hadoop config, failure action,
 * log and key locations, and status. StepStatus nests inside it and in turn holds the change
 * reason and timeline, so a caller reaches the step's state through status?.state. Every field is
 * nullable and unchecked.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The summary of a cluster step.
 */
public class StepSummary private constructor(builder: Builder) {
    public val actionOnFailure: ActionOnFailure? = builder.actionOnFailure
    public val config: HadoopStepConfig? = builder.config
    public val encryptionKeyArn: kotlin.String? = builder.encryptionKeyArn
    public val id: kotlin.String? = builder.id
    public val logUri: kotlin.String? = builder.logUri
    public val name: kotlin.String? = builder.name
    public val status: StepStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StepSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var actionOnFailure: ActionOnFailure? = null
        public var config: HadoopStepConfig? = null
        public var encryptionKeyArn: kotlin.String? = null
        public var id: kotlin.String? = null
        public var logUri: kotlin.String? = null
        public var name: kotlin.String? = null
        public var status: StepStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StepSummary = StepSummary(this)

        /**
         * Makes no correction and returns this builder as it is, so build copies exactly the
         * values the block set.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}

/*
 * Holds the JAR, main class, arguments and properties of a step. The fields are nullable and are
 * set through the Builder in the companion invoke's block, then copied into read-only properties
 * by build().
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The Hadoop JAR step of a cluster step.
 */
public class HadoopStepConfig private constructor(builder: Builder) {
    public val args: kotlin.collections.List<kotlin.String>? = builder.args
    public val jar: kotlin.String? = builder.jar
    public val mainClass: kotlin.String? = builder.mainClass
    /**
     * A map, so each key can appear only once, which differs from the list of KeyValue entries in
     * HadoopJarStepConfig. Nothing here converts between the two shapes.
     */
    public val properties: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.properties

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): HadoopStepConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var args: kotlin.collections.List<kotlin.String>? = null
        public var jar: kotlin.String? = null
        public var mainClass: kotlin.String? = null
        public var properties: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): HadoopStepConfig = HadoopStepConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

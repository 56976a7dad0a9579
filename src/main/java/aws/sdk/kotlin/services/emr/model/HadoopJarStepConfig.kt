/*
 * Describes a JAR to run as a step: its path, main class, arguments and properties. The companion
 * invoke runs the block on a Builder, and build() copies all four nullable fields into read-only
 * properties.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A JAR file to run as a step, with its main class, arguments and properties.
 */
public class HadoopJarStepConfig private constructor(builder: Builder) {
    /**
     * The list keeps the order in which it was set. Nothing here validates the arguments.
     */
    public val args: kotlin.collections.List<kotlin.String>? = builder.args
    public val jar: kotlin.String? = builder.jar
    public val mainClass: kotlin.String? = builder.mainClass
    /**
     * A list of KeyValue entries, so its order is kept and repeated entries are allowed.
     * HadoopStepConfig holds its properties as a map instead.
     */
    public val properties: kotlin.collections.List<KeyValue>? = builder.properties

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): HadoopJarStepConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var args: kotlin.collections.List<kotlin.String>? = null
        public var jar: kotlin.String? = null
        public var mainClass: kotlin.String? = null
        public var properties: kotlin.collections.List<KeyValue>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): HadoopJarStepConfig = HadoopJarStepConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

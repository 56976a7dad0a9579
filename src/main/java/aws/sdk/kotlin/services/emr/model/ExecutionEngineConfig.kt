/*
 * Describes the engine that runs a notebook execution: its id, type, role and security group.
 * Values are set in a Builder block and read once at build.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The execution engine of a notebook execution.
 */
public class ExecutionEngineConfig private constructor(builder: Builder) {
    public val executionRoleArn: kotlin.String? = builder.executionRoleArn
    /**
     * Plain string; no id format is checked here.
     */
    public val id: kotlin.String? = builder.id
    public val masterInstanceSecurityGroupId: kotlin.String? = builder.masterInstanceSecurityGroupId
    /**
     * Can hold ExecutionEngineType.SdkUnknown as well as Emr, so a when over it needs both
     * branches.
     */
    public val type: ExecutionEngineType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ExecutionEngineConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var executionRoleArn: kotlin.String? = null
        public var id: kotlin.String? = null
        public var masterInstanceSecurityGroupId: kotlin.String? = null
        public var type: ExecutionEngineType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ExecutionEngineConfig = ExecutionEngineConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}

// Stand-in for the runtime library that the code imports: field and object descriptors.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public enum class SerialKind {
    Boolean, Double, Enum, Float, Integer, List, Long, Map, String, Struct, Timestamp,
}

public interface FieldTrait

public class SdkFieldDescriptor(public val kind: SerialKind, vararg traits: FieldTrait) {
    internal val serialName: String? = traits.filterIsInstance<JsonSerialName>().firstOrNull()?.name

    /** The position in the object descriptor that registered this field last; -1 until then. */
    public var index: Int = -1
        internal set
}

public class SdkObjectDescriptor private constructor(internal val fields: List<SdkFieldDescriptor>) {
    public class Builder {
        private val fields = mutableListOf<SdkFieldDescriptor>()

        /** Registers the field; its index is its position in registration order. */
        public fun field(field: SdkFieldDescriptor) {
            field.index = fields.size
            fields.add(field)
        }

        public fun build(): SdkObjectDescriptor = SdkObjectDescriptor(fields.toList())
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = Builder().apply(block).build()
    }
}

public class DeserializationException(message: String) : RuntimeException(message)

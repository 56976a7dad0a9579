// Stand-in for the runtime library that the code imports: writes JSON through Jackson's
// streaming JsonGenerator. Nested writers continue on the same stream.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.MapSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import java.io.ByteArrayOutputStream
import java.math.BigDecimal

public class JsonSerializer : Serializer, StructSerializer, ListSerializer, MapSerializer {
    private val out = ByteArrayOutputStream()
    private val generator = JsonFactory().createGenerator(out)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer {
        generator.writeStartObject()
        return this
    }

    override fun endStruct() {
        generator.writeEndObject()
    }

    private fun name(descriptor: SdkFieldDescriptor) {
        generator.writeFieldName(descriptor.serialName ?: throw IllegalArgumentException("field has no JSON name"))
    }

    override fun field(descriptor: SdkFieldDescriptor, value: String) {
        name(descriptor)
        generator.writeString(value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Int) {
        name(descriptor)
        generator.writeNumber(value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Long) {
        name(descriptor)
        generator.writeNumber(value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Boolean) {
        name(descriptor)
        generator.writeBoolean(value)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Double) {
        name(descriptor)
        generator.writeNumber(value)
    }

    /**
     * The format argument is never read, so the time is always written as a bare number of epoch
     * seconds: 1 s and 500000000 ns as 1.5, and 1700000000 s as 1700000000. The runtime library's
     * writer chooses the form by format.
     */
    override fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat) {
        name(descriptor)
        val seconds = BigDecimal.valueOf(value.value.epochSecond).add(BigDecimal.valueOf(value.value.nano.toLong(), 9))
        generator.writeNumber(seconds.stripTrailingZeros().let { if (it.scale() < 0) it.setScale(0) else it })
    }

    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) {
        name(descriptor)
        value.serialize(this)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        name(descriptor)
        generator.writeStartArray()
        block()
        generator.writeEndArray()
    }

    override fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit) {
        name(descriptor)
        generator.writeStartObject()
        block()
        generator.writeEndObject()
    }

    override fun entry(key: String, value: String) {
        generator.writeStringField(key, value)
    }

    override fun listEntry(key: String, block: ListSerializer.() -> Unit) {
        generator.writeFieldName(key)
        generator.writeStartArray()
        block()
        generator.writeEndArray()
    }

    override fun serializeString(value: String) {
        generator.writeString(value)
    }

    override fun serializeSdkSerializable(value: SdkSerializable) {
        value.serialize(this)
    }

    public fun toByteArray(): ByteArray {
        generator.flush()
        return out.toByteArray()
    }
}

// Stand-in for the runtime library that the code imports: reads JSON through Jackson's streaming
// JsonParser. Nested readers continue at the current token of the same stream.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.PrimitiveDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.math.BigDecimal

public class JsonDeserializer(payload: ByteArray) : Deserializer, Deserializer.ElementIterator, Deserializer.EntryIterator {
    private val parser = JsonFactory().createParser(payload)
    private var peeked: JsonToken? = null

    private fun peek(): JsonToken? {
        if (peeked == null) peeked = parser.nextToken()
        return peeked
    }

    private fun next(): JsonToken? = peek().also { peeked = null }

    private fun expect(token: JsonToken) {
        val found = next()
        if (found != token) throw DeserializationException("expected $token but found $found")
    }

    private fun scalar(what: String): String {
        val token = next()
        if (token == null || token.isStructStart || token.isStructEnd || token == JsonToken.VALUE_NULL) {
            throw DeserializationException("expected $what but found $token")
        }
        return parser.text
    }

    override fun deserializeString(): String {
        if (peek() != JsonToken.VALUE_STRING) throw DeserializationException("expected a string but found ${peek()}")
        return scalar("a string")
    }

    override fun deserializeInt(): Int = scalar("a number").toInt()
    override fun deserializeLong(): Long = scalar("a number").toLong()
    override fun deserializeFloat(): Float = scalar("a number").toFloat()
    override fun deserializeDouble(): Double = scalar("a number").toDouble()

    override fun deserializeBoolean(): Boolean = when (next()) {
        JsonToken.VALUE_TRUE -> true
        JsonToken.VALUE_FALSE -> false
        else -> throw DeserializationException("expected a boolean")
    }

    /**
     * The format argument is never read, so every timestamp is taken as epoch seconds, for example
     * "1.5" as 1 s and 500000000 ns. The runtime library's reader picks the parse by format.
     */
    override fun deserializeInstant(format: TimestampFormat): Instant {
        val seconds = BigDecimal(scalar("epoch seconds"))
        val whole = seconds.setScale(0, java.math.RoundingMode.FLOOR)
        val nanos = seconds.subtract(whole).movePointRight(9).toLong()
        return Instant(java.time.Instant.ofEpochSecond(whole.longValueExact(), nanos))
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        expect(JsonToken.START_OBJECT)
        return FieldIterator(descriptor)
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator {
        expect(JsonToken.START_ARRAY)
        return this
    }

    override fun deserializeMap(descriptor: SdkFieldDescriptor): Deserializer.EntryIterator {
        expect(JsonToken.START_OBJECT)
        return this
    }

    override fun hasNextElement(): Boolean {
        if (peek() != JsonToken.END_ARRAY) return true
        next()
        return false
    }

    override fun hasNextEntry(): Boolean {
        if (peek() != JsonToken.END_OBJECT) return true
        next()
        return false
    }

    override fun key(): String {
        expect(JsonToken.FIELD_NAME)
        return parser.currentName()
    }

    override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL

    override fun deserializeNull(): Nothing? {
        expect(JsonToken.VALUE_NULL)
        return null
    }

    private fun skip() {
        if (next()?.isStructStart == true) parser.skipChildren()
    }

    private inner class FieldIterator(private val descriptor: SdkObjectDescriptor) :
        Deserializer.FieldIterator, PrimitiveDeserializer by this@JsonDeserializer {

        override fun findNextFieldIndex(): Int? {
            while (true) {
                if (peek() == JsonToken.END_OBJECT) {
                    next()
                    return null
                }
                val name = key()
                // A member whose value is null counts as absent.
                if (peek() == JsonToken.VALUE_NULL) {
                    next()
                    continue
                }
                return descriptor.fields.firstOrNull { it.serialName == name }?.index ?: UNKNOWN_FIELD
            }
        }

        override fun skipValue() = skip()
    }

    private companion object {
        /** Matches no registered field, whose index is at least 0, nor an unregistered one (-1). */
        const val UNKNOWN_FIELD = -2
    }
}

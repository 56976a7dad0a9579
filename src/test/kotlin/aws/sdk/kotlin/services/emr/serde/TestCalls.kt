/*
 * Runs operation serializers and deserializers for the serde tests. body checks the POST to / and
 * returns the JSON text, reply feeds JSON text in as an HTTP reply, and instant builds expected
 * timestamps.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.assertEquals

val context = ExecutionContext()

/** Serializes [input], checks the method, path and Content-Type, and returns the body as text. */
fun <T> HttpSerializer.NonStreaming<T>.body(input: T): String {
    val request = serialize(context, input)
    assertEquals("POST", request.method.name)
    assertEquals("/", request.url.path.encoded)
    val body = request.body
    // Only a Bytes body is checked for the content type; an empty body skips that check and yields
    // an empty string.
    if (body is HttpBody.Bytes) assertEquals("application/x-amz-json-1.1", request.headers["Content-Type"])
    return (body as? HttpBody.Bytes)?.bytes?.decodeToString() ?: ""
}

/** Runs [json] through the deserializer as a reply with [status] and the given headers. */
fun <T> HttpDeserializer.NonStreaming<T>.reply(json: String, status: Int = 200, headers: Map<String, String> = emptyMap()): T {
    val payload = json.encodeToByteArray()
    // The bytes go in both as the body and as the already-read payload; empty text gives
    // HttpBody.Empty but an empty, non-null payload.
    val call = HttpCall(HttpResponse(HttpStatusCode(status), Headers(headers), HttpBody.fromBytes(payload)))
    return deserialize(context, call, payload)
}

fun instant(seconds: Long, nanos: Long = 0): Instant = Instant(java.time.Instant.ofEpochSecond(seconds, nanos))

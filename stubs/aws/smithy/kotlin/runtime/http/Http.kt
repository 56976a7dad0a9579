// Stand-in for the runtime library that the code imports: plain HTTP data holders.
package aws.smithy.kotlin.runtime.http

/**
 * Only POST here; the runtime's enum also has GET, PUT and DELETE.
 */
public enum class HttpMethod {
    POST,
}

public sealed class HttpBody {
    public object Empty : HttpBody()

    public class Bytes(public val bytes: ByteArray) : HttpBody()

    public companion object {
        /** An empty array gives [Empty]. */
        public fun fromBytes(bytes: ByteArray): HttpBody = if (bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

public data class HttpStatusCode(public val value: Int)

/** True for a 2xx status. */
public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/** Response headers; names are matched without regard to case. */
public class Headers(entries: Map<String, String>) {
    private val values = entries.mapKeys { it.key.lowercase() }

    public operator fun get(name: String): String? = values[name.lowercase()]
}

public data class HttpResponse(
    public val status: HttpStatusCode,
    public val headers: Headers,
    public val body: HttpBody,
)

public data class HttpCall(public val response: HttpResponse)

// Example: plays the caller's part for one operation, CreateSecurityConfiguration.
// Arguments: NAME SECURITY_CONFIGURATION_JSON REPLY_FILE [HTTP_STATUS]
package example

import aws.sdk.kotlin.services.emr.model.CreateSecurityConfigurationRequest
import aws.sdk.kotlin.services.emr.model.EmrException
import aws.sdk.kotlin.services.emr.serde.CreateSecurityConfigurationOperationDeserializer
import aws.sdk.kotlin.services.emr.serde.CreateSecurityConfigurationOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.io.File
import kotlin.system.exitProcess

/**
 * Plays both sides of one CreateSecurityConfiguration exchange without a network. It builds a
 * request from the first two arguments, serializes it and prints the method, path, Content-Type
 * header and body. It then wraps the bytes of REPLY_FILE in a response with the given status and
 * deserializes that. The serializer and deserializer share one ExecutionContext.
 */
fun main(args: Array<String>) {
    // With fewer than three arguments the program exits with code 2 before any work. The fourth
    // argument is optional.
    if (args.size < 3) {
        System.err.println("usage: NAME SECURITY_CONFIGURATION_JSON REPLY_FILE [HTTP_STATUS]")
        exitProcess(2)
    }
    val context = ExecutionContext()
    val request = CreateSecurityConfigurationRequest {
        name = args[0]
        securityConfiguration = args[1]
    }

    val http = CreateSecurityConfigurationOperationSerializer().serialize(context, request)
    // Only an HttpBody.Bytes body is decoded. Any other body kind prints as an empty string.
    val body = (http.body as? HttpBody.Bytes)?.bytes?.decodeToString() ?: ""
    println("request: ${http.method} ${http.url.path.encoded}")
    println("Content-Type: ${http.headers["Content-Type"]}")
    println("body: $body")

    val payload = File(args[2]).readBytes()
    // A missing fourth argument means status 200. A non-numeric one makes toInt throw, which ends
    // the program.
    val status = args.getOrNull(3)?.toInt() ?: 200
    // The response carries no headers, so the deserializer sees only the status and the file
    // bytes.
    val call = HttpCall(HttpResponse(HttpStatusCode(status), Headers(emptyMap()), HttpBody.fromBytes(payload)))
    try {
        val response = CreateSecurityConfigurationOperationDeserializer().deserialize(context, call, payload)
        println("response: name=${response.name} creationDateTime=${response.creationDateTime}")
    } catch (ex: EmrException) {
        println("error: ${ex::class.simpleName} code=${ex.errorDetails?.code} message=${ex.message}")
    }
}

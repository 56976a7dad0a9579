/*
 * Turns CancelSteps HTTP responses into results. throwCancelStepsError reads a failed response's
 * body, parses its error code and always throws an EmrException, picking a specific deserializer
 * by code. deserializeCancelStepsOperationBody fills a CancelStepsResponse builder from a
 * successful JSON body. Both work on the whole body held as a byte array, and the error path
 * re-wraps the response around those bytes before handing it on.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.CancelStepsInfo
import aws.sdk.kotlin.services.emr.model.CancelStepsResponse
import aws.sdk.kotlin.services.emr.model.EmrException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwCancelStepsError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body is read into memory once, and the wrapped call built next carries those bytes so
    // the code-specific deserializers can read the body again.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope cannot be parsed, the parse failure becomes the cause of a generic
        // EmrException, and null is passed as the error details because none were parsed.
        val exception = EmrException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(exception, wrappedResponse, null)
        throw exception
    }
    // The parsed code picks the exception: for example, code InvalidRequestException goes to
    // InvalidRequestExceptionDeserializer, while any code not listed falls to the generic branch,
    // which uses only the parsed message.
    when (errorDetails.code) {
        "InternalServerError" -> {
            val deserializer = InternalServerErrorDeserializer()
            val result = deserializer.deserialize(context, wrappedCall) as EmrException
            setAseErrorMetadata(result, wrappedResponse, errorDetails)
            throw result
        }
        "InvalidRequestException" -> {
            val deserializer = InvalidRequestExceptionDeserializer()
            val result = deserializer.deserialize(context, wrappedCall) as EmrException
            setAseErrorMetadata(result, wrappedResponse, errorDetails)
            throw result
        }
        else -> {
            val exception = EmrException(errorDetails.message)
            setAseErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }
    }
}

internal fun deserializeCancelStepsOperationBody(builder: CancelStepsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CANCELSTEPSINFOLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CancelStepsInfoList"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CANCELSTEPSINFOLIST_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null at the end of the object, and skips
        // any field other than CancelStepsInfoList.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CANCELSTEPSINFOLIST_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<CancelStepsInfo>()
                    deserializer.deserializeList(CANCELSTEPSINFOLIST_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Null list entries are consumed and dropped, so a list of a, null, b
                            // yields two entries.
                            if (nextHasValue()) {
                                val el0 = deserializeCancelStepsInfoDocument(deserializer)
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    builder.cancelStepsInfoList = col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

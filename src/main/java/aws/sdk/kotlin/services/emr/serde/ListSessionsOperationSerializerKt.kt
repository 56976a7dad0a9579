/*
 * Encodes a ListSessionsRequest as a JSON object with up to four keys, using field descriptors
 * that are built anew on each call.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ListSessionsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeListSessionsOperationBody(context: ExecutionContext, input: ListSessionsRequest): ByteArray {
    val serializer = JsonSerializer()
    val ClusterIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClusterId"))
    val MaxResultsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val SessionStatesDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SessionStates"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ClusterIdDescriptor)
        field(MaxResultsDescriptor)
        field(NextTokenDescriptor)
        field(SessionStatesDescriptor)
    }
    // Each nullable input property is written only when it is set, so a request with every field
    // null gives an object with no keys. An empty but non-null sessionStates list still emits its
    // key.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.clusterId?.let { field(ClusterIdDescriptor, it) }
        input.maxResults?.let { field(MaxResultsDescriptor, it) }
        input.nextToken?.let { field(NextTokenDescriptor, it) }
        input.sessionStates?.let { list ->
            listField(SessionStatesDescriptor) {
                for (el0 in list) {
                    // Each state is written as its string value, in list order.
                    serializeString(el0.value)
                }
            }
        }
    }
    return serializer.toByteArray()
}

/*
 * Reads a DescribeStudio HTTP response into a DescribeStudioResponse. A failed status is handed to
 * throwDescribeStudioError; otherwise the body, when present, is read into a builder, then
 * correctErrors and build produce the result.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.DescribeStudioResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeStudioOperationDeserializer : HttpDeserialize<DescribeStudioResponse> {
    public override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribeStudioResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDescribeStudioError(context, call)

        val builder = DescribeStudioResponse.Builder()
        // A null body leaves the builder in its default state before correctErrors runs.
        response.body.readAll()?.let { deserializeDescribeStudioOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }

}

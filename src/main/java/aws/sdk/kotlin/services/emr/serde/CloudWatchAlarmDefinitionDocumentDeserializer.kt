/*
 * Turns a JSON alarm definition into a CloudWatchAlarmDefinition by mapping each key through a
 * descriptor to a typed read. The three enum fields arrive as strings and are converted with their
 * fromValue functions. EvaluationPeriods and Period are read as Int, Threshold as Double, and
 * MetricName and Namespace as plain strings. Dimensions is a list of MetricDimension objects read
 * by their own document reader. Unknown keys are skipped, and once the object closes the builder
 * is finished with correctErrors and build.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.CloudWatchAlarmDefinition
import aws.sdk.kotlin.services.emr.model.ComparisonOperator
import aws.sdk.kotlin.services.emr.model.MetricDimension
import aws.sdk.kotlin.services.emr.model.MetricUnit
import aws.sdk.kotlin.services.emr.model.Statistic
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCloudWatchAlarmDefinitionDocument(deserializer: Deserializer): CloudWatchAlarmDefinition {
    val builder = CloudWatchAlarmDefinition.Builder()
    val COMPARISONOPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ComparisonOperator"))
    val EVALUATIONPERIODS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("EvaluationPeriods"))
    val METRICNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MetricName"))
    val NAMESPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Namespace"))
    val PERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Period"))
    val STATISTIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Statistic"))
    val THRESHOLD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("Threshold"))
    val UNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Unit"))
    val DIMENSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Dimensions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPARISONOPERATOR_DESCRIPTOR)
        field(EVALUATIONPERIODS_DESCRIPTOR)
        field(METRICNAME_DESCRIPTOR)
        field(NAMESPACE_DESCRIPTOR)
        field(PERIOD_DESCRIPTOR)
        field(STATISTIC_DESCRIPTOR)
        field(THRESHOLD_DESCRIPTOR)
        field(UNIT_DESCRIPTOR)
        field(DIMENSIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The enum is read with deserializeString and then converted by fromValue.
                // Statistic and Unit below follow the same pattern, so any handling of an unlisted
                // string is up to those fromValue functions.
                COMPARISONOPERATOR_DESCRIPTOR.index -> builder.comparisonOperator = ComparisonOperator.fromValue(deserializeString())
                EVALUATIONPERIODS_DESCRIPTOR.index -> builder.evaluationPeriods = deserializeInt()
                METRICNAME_DESCRIPTOR.index -> builder.metricName = deserializeString()
                NAMESPACE_DESCRIPTOR.index -> builder.namespace = deserializeString()
                PERIOD_DESCRIPTOR.index -> builder.period = deserializeInt()
                STATISTIC_DESCRIPTOR.index -> builder.statistic = Statistic.fromValue(deserializeString())
                // Threshold is the only floating-point field here, while EvaluationPeriods and
                // Period use deserializeInt.
                THRESHOLD_DESCRIPTOR.index -> builder.threshold = deserializeDouble()
                UNIT_DESCRIPTOR.index -> builder.unit = MetricUnit.fromValue(deserializeString())
                DIMENSIONS_DESCRIPTOR.index -> builder.dimensions = deserializer.deserializeList(DIMENSIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<MetricDimension>()
                    while (hasNextElement()) {
                        // Each element must be present. A JSON null throws
                        // DeserializationException naming Dimensions and aborts the whole alarm
                        // definition, while an empty array yields an empty list.
                        val el0 = if (nextHasValue()) deserializeMetricDimensionDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'Dimensions'.")
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs after the loop, so correctErrors sees every field that appeared in the input,
    // whatever order the keys came in.
    builder.correctErrors()
    return builder.build()
}

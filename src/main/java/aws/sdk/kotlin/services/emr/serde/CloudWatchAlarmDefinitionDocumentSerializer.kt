/*
 * Writes a CloudWatchAlarmDefinition as a structured object through the given Serializer. A
 * descriptor listing nine fields, each with a serial kind and wire name, is built first. Inside
 * serializeStruct, only the non-null properties are emitted, so absent values are left out rather
 * than written as null. Each Dimensions element is passed on to serializeMetricDimensionDocument.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.CloudWatchAlarmDefinition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCloudWatchAlarmDefinitionDocument(serializer: Serializer, input: CloudWatchAlarmDefinition) {
    // The descriptors are rebuilt on every call. Field descriptors must be registered with the
    // builder before build(), because the struct is opened with OBJ_DESCRIPTOR.
    val DESCRIPTOR_BUILDER = SdkObjectDescriptor.Builder()
    val COMPARISONOPERATOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ComparisonOperator"))
    DESCRIPTOR_BUILDER.field(COMPARISONOPERATOR_DESCRIPTOR)
    val DIMENSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Dimensions"))
    DESCRIPTOR_BUILDER.field(DIMENSIONS_DESCRIPTOR)
    val EVALUATIONPERIODS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("EvaluationPeriods"))
    DESCRIPTOR_BUILDER.field(EVALUATIONPERIODS_DESCRIPTOR)
    val METRICNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MetricName"))
    DESCRIPTOR_BUILDER.field(METRICNAME_DESCRIPTOR)
    val NAMESPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Namespace"))
    DESCRIPTOR_BUILDER.field(NAMESPACE_DESCRIPTOR)
    val PERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Period"))
    DESCRIPTOR_BUILDER.field(PERIOD_DESCRIPTOR)
    val STATISTIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Statistic"))
    DESCRIPTOR_BUILDER.field(STATISTIC_DESCRIPTOR)
    val THRESHOLD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("Threshold"))
    DESCRIPTOR_BUILDER.field(THRESHOLD_DESCRIPTOR)
    val UNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Unit"))
    DESCRIPTOR_BUILDER.field(UNIT_DESCRIPTOR)
    val OBJ_DESCRIPTOR = DESCRIPTOR_BUILDER.build()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Enum properties are written as their value string, not the Kotlin constant name. The
        // same holds for statistic and unit below.
        input.comparisonOperator?.let { field(COMPARISONOPERATOR_DESCRIPTOR, it.value) }
        input.evaluationPeriods?.let { field(EVALUATIONPERIODS_DESCRIPTOR, it) }
        input.metricName?.let { field(METRICNAME_DESCRIPTOR, it) }
        input.namespace?.let { field(NAMESPACE_DESCRIPTOR, it) }
        input.period?.let { field(PERIOD_DESCRIPTOR, it) }
        input.statistic?.let { field(STATISTIC_DESCRIPTOR, it.value) }
        input.threshold?.let { field(THRESHOLD_DESCRIPTOR, it) }
        input.unit?.let { field(UNIT_DESCRIPTOR, it.value) }
        // Dimensions is registered second but written last, so the output order follows these
        // calls and not the descriptor order. Only null is skipped, so an empty list still
        // produces an empty list field.
        input.dimensions?.let {
            listField(DIMENSIONS_DESCRIPTOR) {
                for (el0 in it) {
                    // Each element is wrapped with asSdkSerializable, so the nested serializer
                    // writes it as its own object inside the list.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeMetricDimensionDocument))
                }
            }
        }
    }
}

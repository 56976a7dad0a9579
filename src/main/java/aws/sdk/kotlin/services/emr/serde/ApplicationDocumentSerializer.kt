/*
 * Writes an Application as a JSON object using the same four key names the deserializer reads.
 * Every null field is skipped, so an absent value produces no key at all.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.Application
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeApplicationDocument(serializer: Serializer, input: Application) {
    val ADDITIONALINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("AdditionalInfo"))
    val ARGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Args"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Version"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALINFO_DESCRIPTOR)
        field(ARGS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A non-null but empty map still writes AdditionalInfo with no entries, and entries follow
        // the map's own iteration order.
        if (input.additionalInfo != null) {
            mapField(ADDITIONALINFO_DESCRIPTOR) {
                input.additionalInfo.forEach { (key, value) -> entry(key, value) }
            }
        }
        if (input.args != null) {
            listField(ARGS_DESCRIPTOR) {
                // Elements are written in list order, and an empty non-null list still writes Args
                // with no elements.
                for (el0 in input.args) {
                    serializeString(el0)
                }
            }
        }
        // let runs only for non-null values, so name and version are left out rather than written
        // as null.
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.version?.let { field(VERSION_DESCRIPTOR, it) }
    }
}

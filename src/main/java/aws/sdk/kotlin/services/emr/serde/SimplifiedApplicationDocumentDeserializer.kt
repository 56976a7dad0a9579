/*
 * Reads a SimplifiedApplication from a Deserializer by copying its Name and Version string members
 * onto a builder and then building the result; the read loop ends when no keys remain.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.SimplifiedApplication
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeSimplifiedApplicationDocument(deserializer: Deserializer): SimplifiedApplication {
    val builder = SimplifiedApplication.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Version"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }
    // Each key is matched by descriptor index, and keys other than Name and Version are skipped; a
    // missing key leaves that property unassigned, so an input of {"Name":"x"} assigns only name
    // on the builder.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while(true) {
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after every field is read, just before build.
    builder.correctErrors()
    return builder.build()
}

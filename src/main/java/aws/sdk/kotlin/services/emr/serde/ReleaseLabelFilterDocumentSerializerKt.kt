/*
 * Writes a ReleaseLabelFilter as a JSON object into a serializer that the caller supplies, so the
 * object can sit nested inside an enclosing request body.
 */
@file:JvmName("ReleaseLabelFilterDocumentSerializerKt")

package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ReleaseLabelFilter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeReleaseLabelFilterDocument(serializer: Serializer, input: ReleaseLabelFilter) {
    
    val APPLICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Application"))
    val PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Prefix"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATION_DESCRIPTOR)
        field(PREFIX_DESCRIPTOR)
    }
    
    // Keys are written in the order of the field calls, with Prefix before Application, and null
    // members are left out; a prefix of "emr-6" alone gives {"Prefix":"emr-6"}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.prefix?.let { field(PREFIX_DESCRIPTOR, it) }
        input.application?.let { field(APPLICATION_DESCRIPTOR, it) }
    }
}

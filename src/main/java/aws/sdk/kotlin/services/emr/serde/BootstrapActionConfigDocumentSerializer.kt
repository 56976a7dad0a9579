/*
 * Writes a BootstrapActionConfig as a JSON object with an optional Name string and an optional
 * nested ScriptBootstrapAction object.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.BootstrapActionConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeBootstrapActionConfigDocument(serializer: Serializer, input: BootstrapActionConfig) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val SCRIPTBOOTSTRAPACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ScriptBootstrapAction"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(SCRIPTBOOTSTRAPACTION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        // The nested struct is written by passing serializeScriptBootstrapActionConfigDocument as
        // the writer for that field. Like Name, it is left out entirely when null, so an empty
        // config becomes an object with no keys.
        input.scriptBootstrapAction?.let { field(SCRIPTBOOTSTRAPACTION_DESCRIPTOR, it, ::serializeScriptBootstrapActionConfigDocument) }
    }
}

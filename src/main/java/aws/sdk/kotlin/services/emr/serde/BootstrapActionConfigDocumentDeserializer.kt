/*
 * Reads a BootstrapActionConfig from a JSON object, following the same descriptor and loop pattern
 * as the other document deserializers. Name is read directly. The nested ScriptBootstrapAction
 * object is read by its own deserializer from the same stream. Unknown keys are skipped, then the
 * builder is corrected and built.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.BootstrapActionConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeBootstrapActionConfigDocument(deserializer: Deserializer): BootstrapActionConfig {
    val builder = BootstrapActionConfig.Builder()

    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val scriptBootstrapActionDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ScriptBootstrapAction"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(nameDescriptor)
        field(scriptBootstrapActionDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        while (true) {
            when (findNextFieldIndex()) {
                nameDescriptor.index -> builder.name = deserializeString()
                // The same deserializer is passed along, so the nested object is read from the
                // current position and the loop resumes at the next key.
                scriptBootstrapActionDescriptor.index -> builder.scriptBootstrapAction = deserializeScriptBootstrapActionConfigDocument(deserializer)
                null -> break
                else -> skipValue()
            }
        }
        builder.correctErrors()
    }
    return builder.build()
}

/*
 * Writes a ScriptBootstrapActionConfig as a JSON object with an Args array of strings followed by
 * a Path string.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.ScriptBootstrapActionConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeScriptBootstrapActionConfigDocument(serializer: Serializer, input: ScriptBootstrapActionConfig) {
    val ARGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Args"))
    val PATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Path"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARGS_DESCRIPTOR)
        field(PATH_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null args list omits the key, while an empty list is written as an empty array.
        // Elements keep their list order, so ["a", "b"] becomes an array with "a" then "b".
        if (input.args != null) {
            listField(ARGS_DESCRIPTOR) {
                for (el0 in input.args) {
                    serializeString(el0)
                }
            }
        }
        // Path is written after Args, and only when it is set.
        input.path?.let { field(PATH_DESCRIPTOR, it) }
    }
}

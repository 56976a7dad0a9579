/*
 * Reads a Command with a Name, a ScriptPath and Args, which is a list of strings kept in the order
 * they appear.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.Command
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCommandDocument(deserializer: Deserializer): Command {
    val builder = Command.Builder()
    val ARGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Args"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val SCRIPTPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ScriptPath"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARGS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SCRIPTPATH_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARGS_DESCRIPTOR.index -> builder.args =
                    deserializer.deserializeList(ARGS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'Args'.")
                            }
                            col0.add(deserializeString())
                        }
                        col0
                    }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                SCRIPTPATH_DESCRIPTOR.index -> builder.scriptPath = deserializeString()
                // Unknown keys are skipped. If Args appears twice, the later list replaces the
                // earlier one.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}

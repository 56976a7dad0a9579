/*
 * Writes an InstanceResizePolicy as a JSON object, emitting only the properties that are non-null.
 * The descriptors are registered in one order, but fields are written in the order of the calls
 * inside serializeStruct. The output keys therefore follow the order InstancesToTerminate,
 * InstancesToProtect, InstanceTerminationTimeout.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.InstanceResizePolicy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeInstanceResizePolicyDocument(serializer: Serializer, input: InstanceResizePolicy) {
    val INSTANCETERMINATIONTIMEOUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("InstanceTerminationTimeout"))
    val INSTANCESTOPROTECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("InstancesToProtect"))
    val INSTANCESTOTERMINATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("InstancesToTerminate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INSTANCETERMINATIONTIMEOUT_DESCRIPTOR)
        field(INSTANCESTOPROTECT_DESCRIPTOR)
        field(INSTANCESTOTERMINATE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.instancesToTerminate?.let {
            // A non-null but empty list still writes the key with an empty array, because
            // listField opens the array and the loop adds nothing. Only a null list omits the key.
            listField(INSTANCESTOTERMINATE_DESCRIPTOR) {
                for (el0 in it) serializeString(el0)
            }
        }
        input.instancesToProtect?.let {
            listField(INSTANCESTOPROTECT_DESCRIPTOR) {
                for (el0 in it) serializeString(el0)
            }
        }
        // A null timeout leaves the key out entirely; zero is non-null and is written.
        input.instanceTerminationTimeout?.let { field(INSTANCETERMINATIONTIMEOUT_DESCRIPTOR, it) }
    }
}

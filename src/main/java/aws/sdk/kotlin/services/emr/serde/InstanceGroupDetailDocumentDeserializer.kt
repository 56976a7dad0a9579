/*
 * Reads one JSON object into an InstanceGroupDetail. Each expected key gets a field descriptor,
 * and all of them are registered in one object descriptor. Fields are then pulled in whatever
 * order the input gives them, and each recognised value is converted and stored on a builder. Keys
 * absent from the input leave that builder property untouched. After the object ends, the
 * builder's correctErrors runs and then build produces the result.
 */
package aws.sdk.kotlin.services.emr.serde

import aws.sdk.kotlin.services.emr.model.InstanceGroupDetail
import aws.sdk.kotlin.services.emr.model.InstanceGroupState
import aws.sdk.kotlin.services.emr.model.InstanceRoleType
import aws.sdk.kotlin.services.emr.model.MarketType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeInstanceGroupDetailDocument(deserializer: Deserializer): InstanceGroupDetail {
    // The builder collects values as they arrive, so a key repeated in the input ends with the
    // last value read.
    val builder = InstanceGroupDetail.Builder()
    // Descriptors are rebuilt on every call. The serial kind records the expected JSON value type,
    // while the conversion actually applied is chosen per key in the when below.
    val BIDPRICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BidPrice"))
    val CREATIONDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationDateTime"))
    val CUSTOMAMIID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CustomAmiId"))
    val ENDDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EndDateTime"))
    val INSTANCEGROUPID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceGroupId"))
    val INSTANCEREQUESTCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("InstanceRequestCount"))
    val INSTANCEROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("InstanceRole"))
    val INSTANCERUNNINGCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("InstanceRunningCount"))
    val INSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("InstanceType"))
    val LASTSTATECHANGEREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LastStateChangeReason"))
    val MARKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Market"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val READYDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("ReadyDateTime"))
    val STARTDATETIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartDateTime"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("State"))
    // Registration here gives each descriptor the index that findNextFieldIndex later reports, so
    // a descriptor compared below is only matched if it is added in this block.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BIDPRICE_DESCRIPTOR)
        field(CREATIONDATETIME_DESCRIPTOR)
        field(CUSTOMAMIID_DESCRIPTOR)
        field(ENDDATETIME_DESCRIPTOR)
        field(INSTANCEGROUPID_DESCRIPTOR)
        field(INSTANCEREQUESTCOUNT_DESCRIPTOR)
        field(INSTANCEROLE_DESCRIPTOR)
        field(INSTANCERUNNINGCOUNT_DESCRIPTOR)
        field(INSTANCETYPE_DESCRIPTOR)
        field(LASTSTATECHANGEREASON_DESCRIPTOR)
        field(MARKET_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(READYDATETIME_DESCRIPTOR)
        field(STARTDATETIME_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
    }
    // Inside this block the receiver is the struct reader, so deserializeString and the like read
    // the value of the field just found.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object has ended. Any other unregistered key falls to
            // skipValue, so its value is consumed and the loop stays aligned with the next key.
            when (findNextFieldIndex()) {
                BIDPRICE_DESCRIPTOR.index -> builder.bidPrice = deserializeString()
                // Epoch-seconds timestamps are JSON numbers, so 10.25 becomes 10 seconds and 250
                // milliseconds after the epoch.
                CREATIONDATETIME_DESCRIPTOR.index -> builder.creationDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CUSTOMAMIID_DESCRIPTOR.index -> builder.customAmiId = deserializeString()
                ENDDATETIME_DESCRIPTOR.index -> builder.endDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                INSTANCEGROUPID_DESCRIPTOR.index -> builder.instanceGroupId = deserializeString()
                INSTANCEREQUESTCOUNT_DESCRIPTOR.index -> builder.instanceRequestCount = deserializeInt()
                // Enum fields are read as plain strings and handed to the enum's fromValue, so the
                // builder holds the converted type rather than the raw text.
                INSTANCEROLE_DESCRIPTOR.index -> builder.instanceRole = InstanceRoleType.fromValue(deserializeString())
                INSTANCERUNNINGCOUNT_DESCRIPTOR.index -> builder.instanceRunningCount = deserializeInt()
                INSTANCETYPE_DESCRIPTOR.index -> builder.instanceType = deserializeString()
                LASTSTATECHANGEREASON_DESCRIPTOR.index -> builder.lastStateChangeReason = deserializeString()
                MARKET_DESCRIPTOR.index -> builder.market = MarketType.fromValue(deserializeString())
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                READYDATETIME_DESCRIPTOR.index -> builder.readyDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STARTDATETIME_DESCRIPTOR.index -> builder.startDateTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATE_DESCRIPTOR.index -> builder.state = InstanceGroupState.fromValue(deserializeString())
                // Leaves the while loop, letting deserializeStruct finish the object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every field present has been read and before build, so it sees the complete set
    // of values taken from the input.
    builder.correctErrors()
    return builder.build()
}

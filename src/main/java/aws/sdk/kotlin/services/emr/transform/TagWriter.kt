/*
 * Wraps serializeTagDocument in a singleton function object, so it can be passed as a (Serializer,
 * Tag) writer.
 */
package aws.sdk.kotlin.services.emr.transform

import aws.sdk.kotlin.services.emr.model.Tag
import aws.smithy.kotlin.runtime.serde.Serializer

internal object TagWriter : (Serializer, Tag) -> Unit {
    override fun invoke(serializer: Serializer, input: Tag) {
        serializeTagDocument(serializer, input)
    }
}

// Stand-in for the runtime library that the code imports: the JSON key of a field.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.FieldTrait

public class JsonSerialName(public val name: String) : FieldTrait

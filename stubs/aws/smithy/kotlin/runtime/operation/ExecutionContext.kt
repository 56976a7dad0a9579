// Stand-in for the runtime library that the code imports: the per-operation context that
// serializers and deserializers are handed. Nothing in the code reads from it.
package aws.smithy.kotlin.runtime.operation

/**
 * Holds no attributes here, unlike the runtime's attribute map.
 */
public class ExecutionContext

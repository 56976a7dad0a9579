// Stand-in for the runtime library that the code imports: the DSL marker of model builders.
package aws.smithy.kotlin.runtime

@DslMarker
@Target(AnnotationTarget.CLASS)
public annotation class SdkDsl

/*
 * Types the output notebook format string: "HTML" becomes Html, and any other string becomes
 * SdkUnknown holding that string.
 */
package aws.sdk.kotlin.services.emr.model

/**
 * The format of an output notebook.
 */
public sealed class OutputNotebookFormat {
    public abstract val value: kotlin.String

    public object Html : OutputNotebookFormat() {
        override val value: kotlin.String = "HTML"
    }

    public data class SdkUnknown(override val value: kotlin.String) : OutputNotebookFormat()

    public companion object {
        /**
         * Case-sensitive match, so "html" gives SdkUnknown("html").
         */
        public fun fromValue(value: kotlin.String): OutputNotebookFormat = when (value) {
            "HTML" -> Html
            else -> SdkUnknown(value)
        }
    }
}

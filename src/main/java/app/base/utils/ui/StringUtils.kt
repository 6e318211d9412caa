/*
 * Tells whether text is non-null and non-empty; whitespace alone still counts as text.
 */
package app.base.utils.ui

object StringUtils {
    fun isNotEmpty(text: String?) = !text.isNullOrEmpty()
}

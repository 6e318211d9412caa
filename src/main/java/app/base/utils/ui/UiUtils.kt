/*
 * Converts dp to pixels by truncating, so 10 dp at density 2.625 gives 26, and tints a TextView's
 * compound drawables.
 */
package app.base.utils.ui

import android.util.DisplayMetrics
import android.util.TypedValue
import android.widget.TextView

object UiUtils {
    fun dpToPx(dp: Float, displayMetrics: DisplayMetrics): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics).toInt()

    /**
     * mutate keeps the tint off other views sharing that drawable; empty slots are null and
     * skipped.
     */
    fun tintCompoundDrawables(textView: TextView, color: Int) =
        textView.compoundDrawablesRelative.forEach { it?.mutate()?.setTint(color) }
}

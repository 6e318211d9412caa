/*
 * Hands back every colour as given; getInstance returns this same object.
 */
package app.base.utils.ui

/** Maps a colour onto the shop's theme; this project sets no shop theme, so each colour stands. */
object ThemeColorHelper {
    fun getInstance() = this

    fun resolveColor(color: Int) = color
}

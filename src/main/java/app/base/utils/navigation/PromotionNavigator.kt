/*
 * Opens the promotion route in a given context; getInstance returns this same singleton.
 */
package app.base.utils.navigation

import android.content.Context
import app.router.Route

object PromotionNavigator {
    fun getInstance() = this

    fun navigate(context: Context) = Route("shop://promotion").navigate(context)
}

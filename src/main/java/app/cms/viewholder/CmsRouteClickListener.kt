/*
 * Opens the CMS route screen on tap, using the context of the holder's RouteClickListener.
 */
package app.cms.viewholder

import android.view.View
import app.cms.CmsClickListeners
import app.router.RouteUtils

class CmsRouteClickListener(val holder: CmsRouteViewHolder) : View.OnClickListener {

    override fun onClick(v: View) {
        val listener = holder.routeClickListener as CmsClickListeners.RouteClickListener
        RouteUtils.cmsRoute().navigate(listener.outer.context)
    }
}

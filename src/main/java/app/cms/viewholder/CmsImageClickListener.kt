/*
 * Opens a banner material's link when its image is tapped, taking the context from the holder's
 * listener, which must be a RouteClickListener. A null material or link does nothing.
 */
package app.cms.viewholder

import android.view.View
import app.cms.CmsClickListeners
import app.cms.model.CmsBannerMaterial
import app.router.Route

class CmsImageClickListener(val holder: CmsColumnsViewHolder, val material: CmsBannerMaterial?) : View.OnClickListener {

    override fun onClick(v: View?) {
        val listener = holder.clickListener as CmsClickListeners.RouteClickListener
        material?.link?.let { Route(it).navigate(listener.outer.context) }
    }
}

/*
 * Binds a route item's text to its TextView and, on every bind, sets a click listener built from
 * this holder.
 */
package app.cms.viewholder

import android.widget.TextView
import app.cms.CmsClickListeners
import app.cms.model.CmsRouteData

class CmsRouteViewHolder(
    itemView: TextView,
    val routeClickListener: CmsClickListeners.OnCmsItemClickListener
) : CmsItemViewHolder(itemView) {

    override fun bind(data: Any?) {
        (itemView as TextView).text = (data as CmsRouteData).text
        itemView.setOnClickListener(CmsRouteClickListener(this))
    }
}

/*
 * Opens a product A item's product page when clicked, using the context from the holder's product
 * click listener.
 */
package app.cms.viewholder

import android.view.View
import app.cms.CmsClickListeners
import app.cms.model.CmsProductAData
import app.router.RouteUtils

class ProductAClickListener(val holder: CmsProductAViewHolder, val data: CmsProductAData) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Throws ClassCastException unless the holder's listener is a ProductClickListener.
        val listener = holder.productClickListener as CmsClickListeners.ProductClickListener
        RouteUtils.product(data.product.id).navigate(listener.outer.context)
    }
}

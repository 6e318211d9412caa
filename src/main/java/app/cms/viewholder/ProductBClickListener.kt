/*
 * Opens a product B item's product page when clicked, using the context from the holder's product
 * click listener.
 */
package app.cms.viewholder

import android.view.View
import app.cms.CmsClickListeners
import app.cms.model.CmsProductBData
import app.router.RouteUtils

class ProductBClickListener(val holder: CmsProductBViewHolder, val data: CmsProductBData) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Throws ClassCastException unless the holder's listener is a ProductClickListener.
        val listener = holder.productClickListener as CmsClickListeners.ProductClickListener
        RouteUtils.product(data.product.id).navigate(listener.outer.context)
    }
}

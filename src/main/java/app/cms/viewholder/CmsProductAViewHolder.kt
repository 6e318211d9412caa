/*
 * Binds CmsProductAData to a small product card; the item view itself must be a
 * CmsSmallProductComponentView, cast lazily on first use. Each bind sets the product, a
 * ProductAClickListener, and padding from space info, list position and title state.
 */
package app.cms.viewholder

import android.view.View
import app.cms.CmsClickListeners
import app.cms.model.CmsProductAData
import com.nineyi.cms.views.CmsSmallProductComponentView
import com.nineyi.data.model.cms.model.data.CmsProductCardEdge

class CmsProductAViewHolder(
        itemView: View,
        var productClickListener: CmsClickListeners.OnCmsProductClickListener
) : CmsItemViewHolder(itemView) {

    val view: CmsSmallProductComponentView by lazy { itemView as CmsSmallProductComponentView }

    override fun bind(data: Any?) {
        val productA = data as CmsProductAData
        this.view.setup(
                productA.product,
                productA.cardEdge ?: CmsProductCardEdge(1.0)
        )
        this.view.setOnClickListener(ProductAClickListener(this, productA))
        this.view.setupPadding(productA.spaceInfo, productA.isFirst, productA.isLast, productA.title.isTurnOn)
    }
}

/*
 * Binds CmsProductBData to a small product card, treating the item view itself as a
 * CmsSmallProductComponentView, cast on first access. Each bind sets the product, a
 * ProductBClickListener, and padding derived from space info, first/last position and title state.
 */
package app.cms.viewholder

import android.view.View
import app.cms.CmsClickListeners
import app.cms.model.CmsProductBData
import com.nineyi.cms.views.CmsSmallProductComponentView
import com.nineyi.data.model.cms.model.data.CmsProductCardEdge

class CmsProductBViewHolder(
        itemView: View,
        var productClickListener: CmsClickListeners.OnCmsProductClickListener
) : CmsItemViewHolder(itemView) {

    val view: CmsSmallProductComponentView by lazy { itemView as CmsSmallProductComponentView }

    override fun bind(data: Any?) {
        val productB = data as CmsProductBData
        this.view.setup(
                productB.product,
                productB.cardEdge ?: CmsProductCardEdge(1.0)
        )
        this.view.setOnClickListener(ProductBClickListener(this, productB))
        this.view.setupPadding(productB.spaceInfo, productB.isFirst, productB.isLast, productB.title.isTurnOn)
    }
}

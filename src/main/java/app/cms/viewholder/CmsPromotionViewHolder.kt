/*
 * Shows a CMS promotion block as a swiping pager with an overflow indicator and a clickable
 * footer. One CmsPromotionAdapter is created per holder and reused across binds. Each bind tints
 * the footer text and its compound drawables with the themed regular blue. It then replaces the
 * adapter's items with the promotion list, reattaches pager and indicator, and sets a footer
 * listener for the new data.
 */
package app.cms.viewholder

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import app.R
import app.base.utils.ui.ThemeColorHelper
import app.base.utils.ui.UiUtils
import app.cms.CmsClickListeners
import app.cms.adapter.CmsPromotionAdapter
import app.cms.model.CmsPromotionData
import com.nineyi.base.views.custom.InfinityViewPager
import com.nineyi.base.views.overflowindicator.OverflowIndicator

class CmsPromotionViewHolder(
    view: View,
    val promotionClickListener: CmsClickListeners.OnCmsPromotionClickListener
) : CmsItemViewHolder(view) {

    val viewPager: InfinityViewPager = view.findViewById(R.id.cmsPromotionItemViewPager)

    val indicator: OverflowIndicator = view.findViewById(R.id.cmsPromotionItemViewpagerIndicator)

    val footerLayout: ConstraintLayout = view.findViewById(R.id.cmsPromotionFooterLayout)

    val adapter: CmsPromotionAdapter = CmsPromotionAdapter(this.promotionClickListener)

    val footerText: TextView = view.findViewById(R.id.cmsPromotionFooterText)

    init {
        viewPager.adapter = adapter
    }

    override fun bind(data: Any?) {
        val promotionData = data as CmsPromotionData
        val context = itemView.context

        val currentColor = ThemeColorHelper.getInstance().resolveColor(
            ResourcesCompat.getColor(context.resources, R.color.cms_color_regularBlue, null)
        )
        footerText.setTextColor(currentColor)
        UiUtils.tintCompoundDrawables(
            footerText,
            ThemeColorHelper.getInstance().resolveColor(context.resources.getColor(R.color.cms_color_regularBlue))
        )

        // The items are cleared before adding, so rebinding a recycled holder replaces the list
        // rather than appending to it. The adapter is then reassigned to the pager before the
        // indicator is set up again.
        adapter.data = promotionData
        adapter.items.clear()
        adapter.items.addAll(promotionData.promotion.cmsPromotionList)
        adapter.notifyDataSetChanged()
        viewPager.adapter = adapter

        indicator.setupWithViewPager(viewPager)

        footerLayout.setOnClickListener(CmsPromotionFooterClickListener(this, promotionData))
    }
}

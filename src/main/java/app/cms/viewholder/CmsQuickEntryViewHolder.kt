/*
 * Shows a CMS quick entry module as a repeating pager of entries inside a card. The adapter is
 * built once with the item click listener. bind compares the incoming module by identity with the
 * module of the last data manager and rebuilds only when they differ. A rebuild sets the card
 * colour and creates a new QuickEntryDataManager. It also hides the indicator when there is a
 * single page and resets the pager to position 0.
 */
package app.cms.viewholder

import android.graphics.Color
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.R
import app.base.utils.ui.StringUtils
import app.cms.CmsClickListeners
import app.cms.adapter.quickentry.QuickEntryAdapter
import app.cms.adapter.quickentry.QuickEntryDataManager
import app.cms.model.GettingQuickEntryData
import com.nineyi.base.views.custom.InfinityViewPager
import com.nineyi.base.views.overflowindicator.OverflowIndicator

class CmsQuickEntryViewHolder(
    itemView: View,
    onItemClickListener: CmsClickListeners.OnQuickEntryItemClickListener
) : CmsItemViewHolder(itemView) {

    /**
     * Null until the first bind; holds the manager last given to the adapter, and its module is
     * the identity checked on later binds.
     */
    var boundDataManager: QuickEntryDataManager? = null

    val cardView: CardView = itemView.findViewById(R.id.cmsQuickEntryCardView)

    val viewPager: InfinityViewPager = itemView.findViewById(R.id.cmsQuickEntryViewPager)

    val indicator: OverflowIndicator = itemView.findViewById(R.id.cmsQuickEntryViewPagerIndicator)

    val adapter: QuickEntryAdapter = QuickEntryAdapter().apply {
        this.listener = onItemClickListener
    }

    init {
        viewPager.isRepeat = true
    }

    override fun bind(data: Any?) {
        val moduleData = data as GettingQuickEntryData
        // Only rebuild the pager when a different module instance is bound
        if (moduleData.module !== boundDataManager?.module) {
            val module = moduleData.module

            // Without a background colour, as StringUtils.isNotEmpty judges it, the card falls
            // back to white. Otherwise Color.parseColor is used, which throws on a malformed
            // value.
            if (StringUtils.isNotEmpty(module.backgroundColor)) {
                cardView.setCardBackgroundColor(Color.parseColor(moduleData.module.backgroundColor))
            } else {
                cardView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.cms_color_white
                    )
                )
            }

            val dataManager = QuickEntryDataManager(moduleData.module)
            adapter.dataManager = dataManager
            indicator.visibility = if (dataManager.getPageCount() > 1) View.VISIBLE else View.GONE

            boundDataManager = dataManager

            viewPager.adapter = adapter
            viewPager.currentPosition = 0
            indicator.setupWithViewPager(viewPager)
        }
    }
}

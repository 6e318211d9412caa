/*
 * Pages a ViewPager through promotion items, one TextView per item, and opens the item's promotion
 * when it is tapped. Each page's view is also its key, so isViewFromObject compares identity and
 * destroyItem removes that view.
 */
package app.cms.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import app.cms.CmsClickListeners
import app.cms.model.CmsPromotionData
import app.cms.model.CmsPromotionItem
import app.router.RouteUtils

class CmsPromotionAdapter(val listener: CmsClickListeners.OnCmsPromotionClickListener) : PagerAdapter() {
    var data: CmsPromotionData? = null
    /**
     * After items change, notifyDataSetChanged must be called, as PagerAdapter requires whenever
     * getCount changes.
     */
    val items = mutableListOf<CmsPromotionItem>()

    override fun getCount() = items.size

    override fun isViewFromObject(view: View, obj: Any) = view === obj

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)

    override fun instantiateItem(container: ViewGroup, position: Int) = TextView(container.context).apply {
        val item = items[position]
        text = item.title
        setOnClickListener {
            // The context comes from the listener's outer, so listener must be a
            // PromotionClickListener.
            val outer = (listener as CmsClickListeners.PromotionClickListener).outer
            RouteUtils.promotion(item.id).navigate(outer.context)
        }
        container.addView(this)
    }
}

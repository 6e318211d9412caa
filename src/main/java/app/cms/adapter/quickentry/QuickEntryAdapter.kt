/*
 * Lays out quick entries as ViewPager pages taken from dataManager, each page a row of TextViews
 * that open the entry's link. Until dataManager is set, there are no pages.
 */
package app.cms.adapter.quickentry

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import app.cms.CmsClickListeners
import app.router.Route

class QuickEntryAdapter : PagerAdapter() {
    var listener: CmsClickListeners.OnQuickEntryItemClickListener? = null
    var dataManager: QuickEntryDataManager? = null

    override fun getCount() = dataManager?.getPageCount() ?: 0

    override fun isViewFromObject(view: View, obj: Any) = view === obj

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)

    override fun instantiateItem(container: ViewGroup, position: Int) = LinearLayout(container.context).apply {
        // ViewPager builds pages only while getCount is above zero, which needs dataManager to be
        // set.
        for (entry in dataManager!!.getPage(position)) {
            // A width of 0 with weight 1 shares the row evenly among the page's entries, so a lone
            // entry on the last page fills it.
            addView(TextView(context).apply {
                text = entry.title
                setOnClickListener {
                    val outer = (listener as CmsClickListeners.QuickEntryClickListener).outer
                    Route(entry.link).navigate(outer.context)
                }
            }, LinearLayout.LayoutParams(0, -1, 1f))
        }
        container.addView(this)
    }
}

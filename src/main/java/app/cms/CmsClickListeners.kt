/*
 * Gives each kind of CMS click a marker interface that declares nothing, and lets handlers reach
 * the hosting context and screen name. Click code receives an interface and casts it to the
 * matching inner class to read outer.
 */
package app.cms

import android.content.Context

class CmsClickListeners(val context: Context, val screenName: String) {
    interface OnCmsItemClickListener
    interface OnCmsProductClickListener
    interface OnCmsPromotionClickListener
    interface OnQuickEntryItemClickListener

    abstract inner class OuterClickListener {
        val outer = this@CmsClickListeners
    }

    inner class BoardClickListener : OuterClickListener(), OnCmsItemClickListener
    inner class RouteClickListener : OuterClickListener(), OnCmsItemClickListener
    inner class ProductClickListener : OuterClickListener(), OnCmsProductClickListener
    inner class PromotionClickListener : OuterClickListener(), OnCmsPromotionClickListener
    inner class QuickEntryClickListener : OuterClickListener(), OnQuickEntryItemClickListener
}

/*
 * Logs a click on the promotion footer and then opens the promotion screen through
 * PromotionNavigator. The event has no item id, and its label is the CMS title, or an empty string
 * when the title is null. Both steps use the context and screen name of the
 * PromotionClickListener's outer object.
 */
package app.cms.viewholder

import android.view.View
import app.R
import app.base.utils.navigation.PromotionNavigator
import app.cms.CmsClickListeners
import app.cms.model.CmsPromotionData
import lib.core.analytics.AnalyticsHelper
import java.util.Objects

/**
 * A click listener for the footer of cms promotion components.
 */
class CmsPromotionFooterClickListener(
    val holder: CmsPromotionViewHolder,
    val data: CmsPromotionData
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val listener = holder.promotionClickListener as CmsClickListeners.PromotionClickListener
        AnalyticsHelper.trackClickEvent(
            listener.outer.context.getString(R.string.fa_cms_activity002),
            null,
            Objects.toString(data.cmsTitle.title, ""),
            listener.outer.screenName,
            null,
            null
        )
        PromotionNavigator.getInstance().navigate(listener.outer.context)
    }
}

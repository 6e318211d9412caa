/*
 * Binds a fixed list of CMS modules to view holders, one holder kind per module class. Each holder
 * gets a click listener bound to the shared CmsClickListeners, and onBindViewHolder hands it its
 * module.
 */
package app.cms.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.cms.CmsClickListeners
import app.cms.model.*
import app.cms.viewholder.*
import com.nineyi.cms.views.CmsSmallProductComponentView

class CmsAdapter(private val listeners: CmsClickListeners, private val modules: List<Any>) :
    RecyclerView.Adapter<CmsItemViewHolder>() {

    override fun getItemCount() = modules.size

    /** The position of the first module of the same class. */
    override fun getItemViewType(position: Int) = modules.indexOfFirst { it.javaClass == modules[position].javaClass }

    /**
     * with lets the inner listener classes be built bare, each bound to this adapter's
     * CmsClickListeners.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CmsItemViewHolder = with(listeners) {
        val context = parent.context
        fun inflate(layout: Int) = LayoutInflater.from(context).inflate(layout, parent, false)
        // viewType is a list index, so this reads the first module of that class. Any class not
        // matched falls to the route holder, whose bind casts to CmsRouteData.
        when (modules[viewType]) {
            is CmsBannerData -> CmsColumnsViewHolder(inflate(R.layout.cms_item_view_columns), RouteClickListener())
            is CmsProductAData -> CmsProductAViewHolder(CmsSmallProductComponentView(context), ProductClickListener())
            is CmsProductBData -> CmsProductBViewHolder(CmsSmallProductComponentView(context), ProductClickListener())
            is CmsPromotionData -> CmsPromotionViewHolder(inflate(R.layout.cms_item_view_promotion), PromotionClickListener())
            is GettingQuickEntryData -> CmsQuickEntryViewHolder(inflate(R.layout.cms_item_view_quick_entry), QuickEntryClickListener())
            is CmsStaffBoardData -> CmsStaffBoardViewHolder(TextView(context), BoardClickListener())
            else -> CmsRouteViewHolder(TextView(context), RouteClickListener())
        }
    }

    override fun onBindViewHolder(holder: CmsItemViewHolder, position: Int) = holder.bind(modules[position])
}

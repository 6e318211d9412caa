/*
 * Base CMS row holder: bind receives the module untyped, and each subclass casts it to its own
 * model.
 */
package app.cms.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class CmsItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(data: Any?)
}

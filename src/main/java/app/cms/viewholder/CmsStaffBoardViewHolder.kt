/*
 * Shows a staff board's title and, on each bind, sets a listener holding that board, so a tap acts
 * on the last board bound. The test expects it to open the detail and log one event.
 */
package app.cms.viewholder

import android.widget.TextView
import app.cms.CmsClickListeners
import app.cms.model.CmsStaffBoardData

class CmsStaffBoardViewHolder(
    itemView: TextView,
    val boardClickListener: CmsClickListeners.OnCmsItemClickListener
) : CmsItemViewHolder(itemView) {

    override fun bind(data: Any?) {
        val board = data as CmsStaffBoardData
        (itemView as TextView).text = board.staffBoard.title
        itemView.setOnClickListener(CmsBoardClickListener(this, board))
    }
}

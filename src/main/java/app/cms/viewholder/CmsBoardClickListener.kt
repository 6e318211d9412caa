/*
 * Handles a tap on a staff board item by logging a click event labelled with the board's workId,
 * then opening the staff board detail route for its workId and primaryId.
 */
package app.cms.viewholder

import android.view.View
import app.R
import app.cms.CmsClickListeners
import app.cms.model.CmsStaffBoardData
import app.router.RouteUtils
import lib.core.analytics.AnalyticsHelper

class CmsBoardClickListener(
    val holder: CmsStaffBoardViewHolder,
    val board: CmsStaffBoardData
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The holder's listener must be a BoardClickListener or this cast throws
        // ClassCastException; its outer object supplies the context and screen name.
        val listener = holder.boardClickListener as CmsClickListeners.BoardClickListener
        AnalyticsHelper.trackClickEvent(
            listener.outer.context.getString(R.string.fa_cms_board_a),
            board.staffBoard.workId,
            listener.outer.context.getString(R.string.staff_board_list_title) + "_" + board.staffBoard.workId,
            listener.outer.screenName,
            null,
            null
        )
        RouteUtils.staffBoardDetail(board.staffBoard.workId, board.staffBoard.primaryId).navigate(listener.outer.context)
    }
}

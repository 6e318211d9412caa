package app.router

import android.content.Context
import android.content.Intent
import android.net.Uri

class Route(val uri: String) {
    /**
     * Throws ActivityNotFoundException when no activity handles the URI, and from a non-Activity
     * context startActivity also needs a new-task flag.
     */
    fun navigate(context: Context) = context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
}

object RouteUtils {
    fun staffBoardDetail(workId: Int, primaryId: Int) = Route("shop://staffboard/$workId?primaryId=$primaryId")
    fun cmsRoute() = Route("shop://cms")
    fun product(id: Int) = Route("shop://product/$id")
    fun promotion(id: Int) = Route("shop://promotion/$id")
}

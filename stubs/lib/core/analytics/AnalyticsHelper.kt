// Stand-in for the analytics service: each event, with all its fields, goes to the log.
package lib.core.analytics

import android.util.Log

object AnalyticsHelper {
    fun trackClickEvent(event: String, id: Any?, label: String?, screenName: String?, category: String?, value: String?) {
        Log.i("Analytics", "$event|$id|$label|$screenName|$category|$value")
    }
}

/*
 * Shows the CMS modules passed in the intent as one serializable list, one row per module, in a
 * RecyclerView built in code.
 */
package app.cms

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cms.adapter.CmsAdapter

class CmsActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra, or one that is not a list, gives an empty screen, and null entries are
        // dropped.
        val modules = (intent.getSerializableExtra(EXTRA_MODULES) as? List<*>).orEmpty().filterNotNull()
        setContentView(RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(context)
            // "CMS" becomes the screen name the click listeners carry.
            adapter = CmsAdapter(CmsClickListeners(context, "CMS"), modules)
        })
    }

    companion object {
        const val EXTRA_MODULES = "modules"
    }
}

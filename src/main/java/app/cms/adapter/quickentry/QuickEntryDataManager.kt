/*
 * Splits the module's entries into pages of four once, at construction. Five entries give pages of
 * four and one, and no entries give no pages.
 */
package app.cms.adapter.quickentry

import app.cms.model.QuickEntryModule

class QuickEntryDataManager(val module: QuickEntryModule) {
    private val pages = module.entries.chunked(PAGE_SIZE)

    fun getPageCount() = pages.size

    fun getPage(page: Int) = pages[page]

    companion object {
        const val PAGE_SIZE = 4
    }
}

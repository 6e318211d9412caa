/*
 * Robolectric tests that start CmsActivity with one module of each kind and check, through its
 * view holders, sizes, images, page indicators, the routes that taps open and the analytics events
 * logged.
 */
package app.cms

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.*
import android.os.Looper
import android.view.*
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.cms.model.*
import app.cms.viewholder.*
import com.nineyi.cms.views.CmsSmallProductComponentView
import com.nineyi.data.model.cms.model.data.CmsProductCardEdge
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class CmsActivityTest {
    private lateinit var activity: CmsActivity
    private lateinit var holders: List<CmsItemViewHolder>
    /**
     * Percentages are top 1, bottom 2, left 3 and right 4. On the 400 by 2000 px screen, left
     * gives 12 px, right 16 and bottom 40.
     */
    private val space = CmsSpaceInfo("#102030", "custom", 1.0, 2.0, 3.0, 4.0)
    private val product = CmsProduct(2, "Tea", 120, null)
    private val items = (1..3).map { CmsPromotionItem(it, "P$it") }
    /**
     * A local file URL, so ImageLoader reads from disk and the sleeps wait on no network.
     */
    private val url = java.io.File("src/main/res/drawable/bg_default.png").toURI().toString()
    private val modules = arrayListOf(
        CmsBannerData(CmsBanner(space, CmsTitle(isTurnOn = true),
            listOf(CmsBannerMaterial(null, 200, 100, null), CmsBannerMaterial(url, 100, 0, "shop://banner")))),
        CmsProductAData(product, null, space, true, false, CmsTitle(isTurnOn = true)),
        CmsProductBData(product, CmsProductCardEdge(0.5), space, false, true, CmsTitle()),
        CmsPromotionData(CmsTitle("Sale"), CmsPromotion(items)), GettingQuickEntryData(QuickEntryModule("", (1..5).map { QuickEntry("E$it", "shop://entry/$it") })),
        CmsStaffBoardData(CmsStaffBoard(7, 9, "Picks")), CmsRouteData("All"))

    @Before
    fun start() {
        activity = Robolectric.buildActivity(CmsActivity::class.java, Intent().putExtra(CmsActivity.EXTRA_MODULES, modules))
            .setup().get()
        val list = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as RecyclerView
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, and the cast
        // then fails.
        holders = modules.indices.map { list.findViewHolderForAdapterPosition(it) as CmsItemViewHolder }
    }

    private fun tap(view: View, text: String = ""): String? {
        // The list starts with the view itself, so when no descendant matches text, the view
        // itself is clicked; otherwise the last match is.
        arrayListOf(view).apply { view.findViewsWithText(this, text, View.FIND_VIEWS_WITH_TEXT) }.last().performClick()
        // Idling runs the posted work first; nextStartedActivity is null when nothing started.
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(activity).nextStartedActivity?.dataString
    }

    /**
     * single fails unless exactly one Analytics entry was logged.
     */
    private fun logged() = ShadowLog.getLogsForTag("Analytics").single().msg

    @Test
    fun showsEveryModuleThroughItsHolder() {
        assertEquals("[Columns, ProductA, ProductB, Promotion, QuickEntry, StaffBoard, Route]",
            holders.map { it.javaClass.simpleName.removeSurrounding("Cms", "ViewHolder") }.toString())
    }

    @Test
    fun bannerColumnsSizeLoadAndOpenEachMaterial() {
        val view = holders[0].itemView as ViewGroup
        val (a, b) = (0..1).map { view.getChildAt(it) as ImageView }
        Thread.sleep(500)
        assertEquals("shop://banner", tap(b))
        // Two 186 px columns fill the 372 px left after 12 and 16 of padding, so b starts at 12 +
        // 186 = 198, and a is 186 × 100 / 200 = 93 tall. The top is 5 because the title is on. a
        // has no URL and shows the error drawable, while b's -1 means a loaded bitmap.
        assertEquals(listOf(0x102030, 12, 5, 16, 40, 186, 93, 12, 198, 186, R.drawable.ic_cms_nodata, -1), listOf(
            (view.background as ColorDrawable).color and 0xFFFFFF, view.paddingLeft, view.paddingTop, view.paddingRight,
            view.paddingBottom, a.width, a.height, a.left, b.left, b.height, shadowOf(a.drawable).createdFromResId,
            shadowOf(b.drawable).createdFromResId))
        // Rebinding to a banner with no materials must clear b's image and link.
        holders[0].run { bind(modules[0]); bind(CmsBannerData(CmsBanner(null, null, listOf()))) }
        Thread.sleep(500)
        assertEquals(listOf(null, null), listOf(tap(b), b.drawable))
    }

    @Test
    fun productCardsShowTheirProductWithModuleSpacingAndOpenIt() {
        val (a, b) = holders.slice(1..2).map { it.itemView as CmsSmallProductComponentView }
        // a is first with the title on, so it gets a 5 dp top and a bottom of 0. b is last, so its
        // bottom is 2000 × 2 / 100 = 40, and its image is half of 372.
        assertEquals(listOf("Tea", "$120", 372, 5, 0, 186, 0, 40), listOf(a.name.text, a.price.text, a.image.height,
            a.paddingTop, a.paddingBottom, b.image.height, b.paddingTop, b.paddingBottom))
        assertEquals("shop://product/2", tap(b))
    }

    @Test
    fun promotionPagesFollowTheIndicatorAndFooterLogsAndOpensTheList() {
        val holder = holders[3] as CmsPromotionViewHolder
        holder.viewPager.currentItem = 1
        assertEquals(listOf(false, true, false, activity.getColor(R.color.cms_color_regularBlue)),
            (0..2).map { holder.indicator.getChildAt(it).isSelected } + holder.footerText.currentTextColor)
        assertEquals("shop://promotion", tap(holder.footerLayout))
        assertEquals("${activity.getString(R.string.fa_cms_activity002)}|null|Sale|CMS|null|null", logged())
        // P3 is on page 2, which already exists because ViewPager keeps one page on either side of
        // page 1.
        assertEquals("shop://promotion/3", tap(holder.viewPager, "P3"))
        holder.bind(CmsPromotionData(CmsTitle(), CmsPromotion(items.take(1))))
        assertEquals(1, holder.indicator.childCount)
    }

    @Test
    fun quickEntryPagesWrapResetForANewModuleAndOpenAnEntry() {
        val holder = holders[4] as CmsQuickEntryViewHolder
        val pager = holder.viewPager
        val seen = { listOf(holder.cardView.cardBackgroundColor.defaultColor, pager.currentItem, holder.indicator.visibility) }
        // Five entries make two pages, so position 2 wraps to page 0.
        pager.currentPosition = 2
        assertEquals(listOf(Color.WHITE, 0, View.VISIBLE), seen())
        pager.currentItem = 1
        assertEquals("shop://entry/5", tap(pager, "E5"))
        holder.bind(GettingQuickEntryData(QuickEntryModule("#00FF00", listOf(QuickEntry("E", "")))))
        // A new one-entry module is expected to turn the card green, return to page 0 and hide the
        // indicator.
        assertEquals(listOf(Color.GREEN, 0, View.GONE), seen())
    }

    @Test
    fun staffBoardLogsAndOpensItsDetailAndRouteOpensTheCmsPage() {
        assertEquals("shop://staffboard/7?primaryId=9", tap(holders[5].itemView))
        val label = activity.getString(R.string.staff_board_list_title)
        // The label is the list title joined to workId by an underscore.
        assertEquals("${activity.getString(R.string.fa_cms_board_a)}|7|${label}_7|CMS|null|null", logged())
        val intent = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(tap(holders[6].itemView)))
        assertEquals(CmsActivity::class.java.name, activity.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
    }
}

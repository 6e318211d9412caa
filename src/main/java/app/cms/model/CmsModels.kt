/*
 * Serializable data classes for CMS modules, so that a list of them can travel as one intent
 * extra. The class of each top-level Data object decides which view holder shows it.
 */
package app.cms.model

import com.nineyi.data.model.cms.model.data.CmsProductCardEdge
import java.io.Serializable

data class CmsTitle(val title: String? = null, val isTurnOn: Boolean = false) : Serializable

/**
 * setupPadding reads the paddings as percentages of screen width or height only when
 * spacingSetting is "custom", in any letter case. backgroundColor must be a string that
 * Color.parseColor accepts.
 */
data class CmsSpaceInfo(
    val backgroundColor: String, val spacingSetting: String? = null, val paddingTop: Double? = null,
    val paddingBottom: Double? = null, val paddingLeft: Double? = null, val paddingRight: Double? = null
) : Serializable

data class CmsBannerMaterial(val imgUrl: String?, val imgWidth: Int, val imgHeight: Int, val link: String?) : Serializable

data class CmsBanner(val cmsSpaceInfo: CmsSpaceInfo?, val cmsTitle: CmsTitle?, val cmsBannerMaterial: List<CmsBannerMaterial>?) :
    Serializable

data class CmsBannerData(val banner: CmsBanner?) : Serializable

data class CmsProduct(val id: Int, val name: String, val price: Int, val imgUrl: String?) : Serializable

/**
 * Has the same fields as CmsProductBData but is a separate class, so the adapter gives it its own
 * view type and holder. isFirst and isLast choose which card gets the module's top and bottom
 * padding.
 */
data class CmsProductAData(val product: CmsProduct, val cardEdge: CmsProductCardEdge?, val spaceInfo: CmsSpaceInfo?,
    val isFirst: Boolean, val isLast: Boolean, val title: CmsTitle) : Serializable

data class CmsProductBData(val product: CmsProduct, val cardEdge: CmsProductCardEdge?, val spaceInfo: CmsSpaceInfo?,
    val isFirst: Boolean, val isLast: Boolean, val title: CmsTitle) : Serializable

data class CmsPromotionItem(val id: Int, val title: String) : Serializable

data class CmsPromotion(val cmsPromotionList: List<CmsPromotionItem>) : Serializable

data class CmsPromotionData(val cmsTitle: CmsTitle, val promotion: CmsPromotion) : Serializable

data class QuickEntry(val title: String, val link: String) : Serializable

data class QuickEntryModule(val backgroundColor: String?, val entries: List<QuickEntry>) : Serializable

data class GettingQuickEntryData(val module: QuickEntryModule) : Serializable

data class CmsStaffBoard(val workId: Int, val primaryId: Int, val title: String) : Serializable

data class CmsStaffBoardData(val staffBoard: CmsStaffBoard) : Serializable

data class CmsRouteData(val text: String) : Serializable

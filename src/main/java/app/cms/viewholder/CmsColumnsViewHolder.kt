/*
 * Shows a CMS banner as a one-row, two-column grid of image cells. The constructor sets the grid
 * size and inflates both cells once. bind colours and pads the whole item from the banner's space
 * info, then fills each cell from the material at the same index and attaches a
 * CmsImageClickListener. Cells with no matching material are blanked and lose their listener, so a
 * recycled holder keeps no stale image.
 */
package app.cms.viewholder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import app.R
import app.base.utils.ImageLoader
import app.base.utils.ui.UiUtils
import app.cms.CmsClickListeners
import app.cms.model.CmsBannerData
import com.nineyi.cms.views.CmsColumnsView
import com.nineyi.cms.views.CmsImageView

class CmsColumnsViewHolder(
    itemView: View,
    var clickListener: CmsClickListeners.OnCmsItemClickListener
) : CmsItemViewHolder(itemView) {

    var columnsView: CmsColumnsView = itemView.findViewById(R.id.cms_item_view_columns_columnsview)

    init {
        columnsView.setColumn(2)
        columnsView.setRow(1)

        // Each cell is inflated with attachToRoot false and added by hand, so after construction
        // the grid holds exactly these two children.
        val imageView1 = LayoutInflater.from(itemView.context).inflate(R.layout.cms_item_view_columns_img, columnsView, false)
        val imageView2 = LayoutInflater.from(itemView.context).inflate(R.layout.cms_item_view_columns_img, columnsView, false)
        columnsView.addView(imageView1)
        columnsView.addView(imageView2)
    }

    override fun bind(data: Any?) {
        // Null data is tolerated: padding is left unchanged, and because the
        // material count counts as zero every child is cleared.
        val banner = (data as CmsBannerData?)?.banner
        // Used as an inclusive bound, so 0..lastIndex visits every child; with two children, i is
        // 0 and 1.
        val lastIndex = columnsView.childCount - 1
        banner?.cmsSpaceInfo?.apply {
            // Color.parseColor throws IllegalArgumentException on a malformed colour string.
            itemView.setBackgroundColor(Color.parseColor(backgroundColor))

            val resources = itemView.resources
            // Defaults are 10dp left and right and 5dp top and bottom, converted to pixels; they
            // stay unless the spacing setting is custom.
            var leftPadding = UiUtils.dpToPx(DEFAULT_PADDING, resources.displayMetrics)
            var rightPadding = UiUtils.dpToPx(DEFAULT_PADDING, resources.displayMetrics)
            var topPadding = UiUtils.dpToPx(5f, resources.displayMetrics)
            var bottomPadding = UiUtils.dpToPx(5f, resources.displayMetrics)

            val height = resources.displayMetrics.heightPixels
            val width = resources.displayMetrics.widthPixels
            // Matched ignoring case. Custom values are percentages of the screen, using integer
            // division: height for top and bottom, width for left and right. On a 2000px-tall
            // screen, a paddingBottom of 3 gives 2000 * 3 / 100 = 60px.
            if (spacingSetting.equals(CMS_CUSTOM, ignoreCase = true)) {
                paddingBottom?.toInt()?.let {
                    bottomPadding = height * it / 100
                }
                paddingTop?.toInt()?.let {
                    // When the banner title is turned on, the top padding keeps its 5dp default
                    // and the custom value is ignored.
                    topPadding = if (banner?.cmsTitle?.isTurnOn == true) topPadding else height * it / 100
                }
                paddingLeft?.toInt()?.let {
                    leftPadding = width * it / 100
                }
                paddingRight?.toInt()?.let {
                    rightPadding = width * it / 100
                }
            }

            itemView.setPadding(
                leftPadding,
                topPadding,
                rightPadding,
                bottomPadding
           )
        }

        for (i in 0..lastIndex) {
            val imageView = columnsView.getChildAt(i)

            if (imageView is CmsImageView) {
                // A child without a matching material is cleared of its image and listener.
                if (((banner?.cmsBannerMaterial?.size ?: 0) - 1) >= i) {
                    // Cell i takes material i. With one material, cell 0 is filled and cell 1 is
                    // cleared, and materials past the second are never shown.
                    val bannerMaterial = banner?.cmsBannerMaterial?.get(i)

                    if (bannerMaterial == null || bannerMaterial.imgHeight == 0) {
                        imageView.setPercentage(1.0)
                    } else {
                        imageView.setPicHeight(bannerMaterial.imgHeight)
                        imageView.setPicWidth(bannerMaterial.imgWidth)
                        imageView.setPercentage(null)
                    }

                    imageView.setOnClickListener(CmsImageClickListener(this, bannerMaterial))
                    val context = itemView.context
                    val imgUrl = bannerMaterial?.imgUrl
                    // With a URL the image is fit-centred over the default background. Without one
                    // it is centred, and ic_cms_nodata becomes the fourth loader argument.
                    if (imgUrl != null) {
                        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                        ImageLoader.getInstance(context)
                            .load(imgUrl, imageView, R.drawable.bg_default, R.drawable.bg_default)
                    } else {
                        imageView.scaleType = ImageView.ScaleType.CENTER
                        ImageLoader.getInstance(context)
                            .load(imgUrl, imageView, R.drawable.bg_default, R.drawable.ic_cms_nodata)
                    }
                } else {
                    // The loader gets a null URL and zero resource ids, and the listener is
                    // dropped so the cell stops reacting to taps.
                    ImageLoader.getInstance(itemView.context).load(null, imageView, 0, 0)
                    imageView.setOnClickListener(null)
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_PADDING = 10f
        private const val CMS_CUSTOM = "custom"
    }
}

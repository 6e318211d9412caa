/*
 * A product card that stacks an image, a name and a price. setup fills them, and setupPadding sets
 * the background and padding from the module's spacing.
 */
package com.nineyi.cms.views

import android.content.Context
import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import app.R
import app.base.utils.ImageLoader
import app.base.utils.ui.UiUtils
import app.cms.model.CmsProduct
import app.cms.model.CmsSpaceInfo
import com.nineyi.data.model.cms.model.data.CmsProductCardEdge

class CmsSmallProductComponentView(context: Context) : LinearLayout(context) {
    val image = CmsImageView(context)
    val name = TextView(context)
    val price = TextView(context)

    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(-1, -2)
        listOf(image, name, price).forEach(::addView)
    }

    fun setup(product: CmsProduct, cardEdge: CmsProductCardEdge) {
        image.setPercentage(cardEdge.ratio)
        ImageLoader.getInstance(context).load(product.imgUrl, image, R.drawable.bg_default, R.drawable.ic_cms_nodata)
        name.text = product.name
        // 120 shows as $120.
        price.text = "$${product.price}"
    }

    /** CmsColumnsViewHolder's spacing, the top on the module's first card and the bottom on its last. */
    fun setupPadding(spaceInfo: CmsSpaceInfo?, isFirst: Boolean, isLast: Boolean, isTitleOn: Boolean) {
        // With no spacing info, the background and padding already on the view stay.
        spaceInfo ?: return
        // A colour that Color.parseColor rejects, such as an empty string, throws
        // IllegalArgumentException here.
        setBackgroundColor(Color.parseColor(spaceInfo.backgroundColor))
        val metrics = resources.displayMetrics
        val custom = spaceInfo.spacingSetting.equals("custom", ignoreCase = true)
        // In custom mode a percent of the screen dimension is used, truncated to a whole percent
        // first: 3.0 of 400 px gives 12, and 2.5 gives 8. Otherwise, or with no percent, the dp
        // default is used.
        fun padding(percent: Double?, defaultDp: Float, screen: Int) =
            percent?.takeIf { custom }?.let { screen * it.toInt() / 100 } ?: UiUtils.dpToPx(defaultDp, metrics)
        // With the title on, the first card's top is the 5 dp default, whatever paddingTop holds.
        setPadding(
            padding(spaceInfo.paddingLeft, 10f, metrics.widthPixels),
            if (isFirst) padding(spaceInfo.paddingTop.takeIf { !isTitleOn }, 5f, metrics.heightPixels) else 0,
            padding(spaceInfo.paddingRight, 10f, metrics.widthPixels),
            if (isLast) padding(spaceInfo.paddingBottom, 5f, metrics.heightPixels) else 0
        )
    }
}

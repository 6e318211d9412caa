/*
 * An ImageView whose height follows its width: the width times percentage when set, else times
 * picHeight over picWidth. A width of 372 with 0.5 gives 186, and a 200 by 100 picture at width
 * 186 gives 93.
 */
package com.nineyi.cms.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

class CmsImageView(context: Context, attrs: AttributeSet? = null) : ImageView(context, attrs) {
    private var percentage: Double? = null
    private var picWidth = 0
    private var picHeight = 0

    fun setPercentage(percentage: Double?) = run { this.percentage = percentage; requestLayout() }

    /**
     * Unlike setPercentage, these two request no layout, so they count from the next measure.
     */
    fun setPicWidth(width: Int) = run { picWidth = width }

    fun setPicHeight(height: Int) = run { picHeight = height }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(width, (width * (percentage ?: (picHeight.toDouble() / picWidth))).toInt())
    }
}

/*
 * Draws one 8 dp square per ViewPager page, and on each page change marks the current page's
 * square as selected and dark.
 */
package com.nineyi.base.views.overflowindicator

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager

class OverflowIndicator(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) = select(position)
    }

    fun setupWithViewPager(viewPager: ViewPager) {
        // Removing first keeps repeated setup calls on the same pager from adding the listener
        // twice.
        viewPager.removeOnPageChangeListener(pageListener)
        viewPager.addOnPageChangeListener(pageListener)
        // Squares are built from the count at this moment, so setup must run again when the count
        // changes; with no adapter there are none.
        removeAllViews()
        val size = (8 * resources.displayMetrics.density).toInt()
        repeat(viewPager.adapter?.count ?: 0) { addView(View(context), LayoutParams(size, size).apply { marginEnd = size }) }
        select(viewPager.currentItem)
    }

    private fun select(position: Int) {
        // A position with no square leaves every square light.
        for (i in 0 until childCount) getChildAt(i).run {
            isSelected = i == position
            setBackgroundColor(if (isSelected) Color.DKGRAY else Color.LTGRAY)
        }
    }
}

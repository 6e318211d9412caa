/*
 * A ViewPager whose currentPosition setter wraps when isRepeat is on, so with 2 pages, setting 2
 * or 4 shows page 0. With no adapter or no pages, the value goes to currentItem unchanged.
 */
package com.nineyi.base.views.custom

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class InfinityViewPager(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    var isRepeat = false

    var currentPosition: Int
        get() = currentItem
        set(position) {
            val count = adapter?.count ?: 0
            currentItem = if (isRepeat && count > 0) position % count else position
        }
}

/*
 * A GridLayout whose setColumn and setRow only set its column and row counts.
 */
package com.nineyi.cms.views

import android.content.Context
import android.util.AttributeSet
import android.widget.GridLayout

/** A grid of equal columns, as its children's layout_columnWeight gives. */
class CmsColumnsView(context: Context, attrs: AttributeSet? = null) : GridLayout(context, attrs) {
    fun setColumn(column: Int) = setColumnCount(column)

    fun setRow(row: Int) = setRowCount(row)
}

/*
 * Gives every RecyclerView item the same fixed pixel offsets on each side. Any side left at its
 * default of 0 gets no gap.
 */
package com.jallenia.power.config

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    private val top: Int = 0,
    private val bottom: Int = 0,
    private val left: Int = 0,
    private val right: Int = 0
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // super resets outRect to zero, and the four lines below then overwrite every side. Gaps
        // between neighbours add up: with top=8 and bottom=8, items end up 16px apart.
        super.getItemOffsets(outRect, view, parent, state)
        outRect.left = left
        outRect.right = right
        outRect.top = top
        outRect.bottom = bottom

    }
}

/*
 * Layout whose height is a 4:3 box for its measured width, capped at the screen height minus the
 * status and action bars.
 */
package com.zendemex.androidapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.View.MeasureSpec
import android.widget.RelativeLayout

import com.zendemex.androidapp.util.ViewUtils

import kotlin.math.min

class RecipeImageContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Computed once when the view is built, from the display height minus the bar heights.
     */
    private val screenHeight: Int = context.resources.displayMetrics.heightPixels - ViewUtils.getStatusBarHeight(
            context.resources
    ) - ViewUtils.getActionBarHeight(context)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Keeps the parent's height mode and replaces only the size; for example, width 1080 gives
        // 1080*3/4 = 810, which is used unless screenHeight is smaller.
        super.onMeasure(
            widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                min(getVideoHeight(width), screenHeight), MeasureSpec.getMode(heightMeasureSpec)
            )
        )
    }

    private fun getVideoHeight(width: Int): Int {
        // Integer division truncates, so width 1081 gives 3243/4 = 810.
        return width * HEIGHT_RATIO / WIDTH_RATIO
    }

    companion object {
        private const val HEIGHT_RATIO = 3
        private const val WIDTH_RATIO = 4
    }
}

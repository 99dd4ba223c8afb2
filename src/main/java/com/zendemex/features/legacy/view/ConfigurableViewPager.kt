package com.zendemex.features.legacy.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.zendemex.features.legacy.util.getDeclaredFieldOrNull
import com.zendemex.features.legacy.util.getDeclaredMethodOrNull
import com.zendemex.features.legacy.util.invokeMethod
import com.zendemex.features.legacy.util.setField

open class ConfigurableViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    /**
     * When false, touch, intercept and key paging are all swallowed and reported as unhandled.
     */
    var isPagingEnabled: Boolean = true

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Short-circuits, so super never sees the event while paging is disabled and no drag or
        // fling starts.
        return isPagingEnabled && super.onTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return isPagingEnabled && super.onInterceptTouchEvent(ev)
    }

    override fun executeKeyEvent(event: KeyEvent): Boolean {
        return isPagingEnabled && super.executeKeyEvent(event)
    }

    // Writes the margin field directly via reflection and recomputes the scroll position.
    override fun setPageMargin(marginPixels: Int) {
        // Either handle is null if ViewPager's private member is not found; then this call does
        // nothing, not even the base margin update.
        if (pageMarginField != null && recomputeScrollPositionMethod != null) {
            val oldMarginPixels = pageMargin
            pageMarginField.setField(this, marginPixels)
            // Passing the current width as both new and old width, with the new and old margins,
            // keeps the current page offset while applying the new margin.
            recomputeScrollPositionMethod.invokeMethod(this, width, width, marginPixels, oldMarginPixels)
            requestLayout()
        }
    }

    private var currentView: View? = null

    /**
     * Implements custom height measurement. Don't forget to call [measureCurrentView]
     *
     * @param widthMeasureSpec  A measureSpec of the width.
     * @param heightMeasureSpec A measureSpec of the height.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Just delegate to super if there is no currentView.
        if (currentView == null) {
            // With no current view the pager uses its normal height.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        // Measure the height of currentView from top to bottom.
        currentView!!.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))

        // Update the heightMeasureSpec with the measured height of currentView.
        val height = if (currentView!!.measuredHeight > 0) currentView!!.measuredHeight else 0
        // A zero measured height gives an EXACTLY spec of 0, so an empty page collapses the pager.
        val updatedHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, updatedHeightMeasureSpec)
    }

    /**
     * Stores the page view whose height the pager adopts and requests a new layout.
     *
     * @param currentView A target view to the current item so that it measure height.
     */
    fun measureCurrentView(currentView: View) {
        // The reference is kept until replaced, and every later measure pass uses its height.
        this.currentView = currentView
        requestLayout()
    }

    companion object {

        /**
         * Looked up once when the class loads; null when the field is not found.
         */
        private val pageMarginField =
            ViewPager::class.java.getDeclaredFieldOrNull(
                "mPageMargin",
            )
        private val recomputeScrollPositionMethod =
            ViewPager::class.java.getDeclaredMethodOrNull(
                "recomputeScrollPosition",
                Int::class.java,
                Int::class.java,
                Int::class.java,
                Int::class.java,
            )
    }
}

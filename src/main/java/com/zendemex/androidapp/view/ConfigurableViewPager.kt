/*
 * A ViewPager whose paging can be switched off, whose page margin is changed by reflection, and
 * whose height can follow one chosen child. One flag gates touch, interception and key paging. The
 * margin setter writes ViewPager's private margin field and calls its private scroll recompute,
 * using handles looked up once in the companion. Once measureCurrentView has been given a view,
 * each measure pass sizes the pager's height to that view's natural height.
 */
package com.zendemex.androidapp.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.zendemex.androidapp.util.getDeclaredFieldOrNull
import com.zendemex.androidapp.util.getDeclaredMethodOrNull
import com.zendemex.androidapp.util.invokeMethod
import com.zendemex.androidapp.util.setField
import java.lang.reflect.Field
import java.lang.reflect.Method

open class ConfigurableViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    /**
     * When false, all three input overrides return false without calling super, so the pager
     * neither scrolls nor consumes the event.
     */
    open var isPagingEnabled = true
    private var currentView: View? = null

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // The && short-circuits, so super never sees the event while paging is disabled.
        return this.isPagingEnabled && super.onTouchEvent(ev)
    }

    override fun executeKeyEvent(event: KeyEvent): Boolean {
        return this.isPagingEnabled && super.executeKeyEvent(event)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return this.isPagingEnabled && super.onInterceptTouchEvent(ev)
    }

    // Writes ViewPager's private margin field and recomputes the scroll position via reflection
    override fun setPageMargin(marginPixels: Int) {
        val widthPixels = width
        // If either reflective lookup failed, the call does nothing: the margin stays the same and
        // no layout is requested.
        if (pageMarginField == null || recomputeScrollPositionMethod == null) {
            return
        }
        // The old margin is read before the field write, so the recompute receives both the new
        // and the old value.
        val oldMarginPixels = pageMargin
        pageMarginField.setField(this, marginPixels)
        // The current width is passed twice, followed by the new and old margins.
        recomputeScrollPositionMethod.invokeMethod(
            this,
            widthPixels,
            widthPixels,
            marginPixels,
            oldMarginPixels
        )
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With no chosen view, the normal ViewPager measurement is used.
        val view: View? = currentView
        if (view == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        // The child is measured with an unspecified height so it reports its natural height. If it
        // reports 480px, the pager is then measured with EXACTLY 480px.
        val heightMeasureSpec2 = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        view.measure(widthMeasureSpec, heightMeasureSpec2)
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                if (view.measuredHeight > 0) view.measuredHeight else 0,
                MeasureSpec.EXACTLY
            )
        )
    }

    /**
     * The view is kept until it is replaced. It is measured on every later pass, not only the next
     * one.
     */
    fun measureCurrentView(currentView: View) {
        this.currentView = currentView
        requestLayout()
    }

    companion object {
        /**
         * Both handles are resolved once, when the class is loaded, and are null if ViewPager
         * lacks the member.
         */
        private val pageMarginField: Field? =
            ViewPager::class.java.getDeclaredFieldOrNull("mPageMargin")
        private val recomputeScrollPositionMethod: Method? =
            ViewPager::class.java.getDeclaredMethodOrNull(
                "recomputeScrollPosition",
                Int::class.java,
                Int::class.java,
                Int::class.java,
                Int::class.java
            )
    }
}

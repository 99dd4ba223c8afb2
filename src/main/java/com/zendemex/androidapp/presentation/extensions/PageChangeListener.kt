/*
 * Passes ViewPager page events to optional lambdas. Each callback does nothing while its lambda is
 * null. Only onPageSelected(func) assigns a lambda in this class.
 */
package com.zendemex.androidapp.presentation.extensions

import androidx.viewpager.widget.ViewPager

class PageChangeListener : ViewPager.OnPageChangeListener {

    private var onPageSelected: ((position: Int) -> Unit)? = null
    private var onPageScrolled: ((position: Int, positionOffset: Float, positionOffsetPixels: Int) -> Unit)? = null
    private var onPageScrollStateChanged: ((Int) -> Unit)? = null

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        onPageScrolled?.invoke(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        onPageSelected?.invoke(position)
    }

    /**
     * Replaces any earlier handler, because only one handler is kept at a time.
     */
    fun onPageSelected(func: (position: Int) -> Unit) {
        onPageSelected = func
    }

    override fun onPageScrollStateChanged(state: Int) {
        onPageScrollStateChanged?.invoke(state)
    }
}
